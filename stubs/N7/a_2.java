// Stand-in for Firebase Crashlytics' BreadcrumbHandler: a handles one breadcrumb.
package N7;

public interface a_2 {
    void a(String breadcrumb);
}
