// Stand-in for App Center Crashes' crash report value.
package crashlog;

public class CrashHandler {
    public final String id;

    public CrashHandler(String id) {
        this.id = id;
    }
}
