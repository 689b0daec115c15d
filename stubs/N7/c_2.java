// Stand-in for Firebase Crashlytics' DisabledBreadcrumbSource: registers nothing.
package N7;

public class c_2 implements b_2 {
    @Override
    public void e(a_2 handler) {
    }
}
