// Stand-in for Firebase Crashlytics' BreadcrumbHandler.
package N7;

public interface a_2 {
}
