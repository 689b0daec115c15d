// Stand-in for Firebase Crashlytics' BreadcrumbSource: registers a breadcrumb handler.
package N7;

public interface b_2 {
    void e(a_2 handler);
}
