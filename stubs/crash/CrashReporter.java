// Stand-in for Crashlytics' CrashlyticsCore: its controller.
package crash;

public class CrashReporter {
    public final CrashController controller;

    public CrashReporter(CrashController controller) {
        this.controller = controller;
    }
}
