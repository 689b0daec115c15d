// Stand-in for App Center Crashes' crash report value.
package crashlog;

public class CrashHandler {
    public final String id;
    public final String stackTrace;
    public final String message;

    public CrashHandler(String id, String stackTrace, String message) {
        this.id = id;
        this.stackTrace = stackTrace;
        this.message = message;
    }
}
