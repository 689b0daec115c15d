// Stand-in for Crashlytics' CrashlyticsController: its crash marker, native crash source, current session and the session's metadata.
package crash;

public class CrashController {
    public final CrashMarker crashMarker;
    public final NativeSource nativeSource;
    public final crashmeta.UserData metadata;
    public String sessionId;

    public CrashController(CrashMarker crashMarker, NativeSource nativeSource, crashmeta.UserData metadata) {
        this.crashMarker = crashMarker;
        this.nativeSource = nativeSource;
        this.metadata = metadata;
    }

    public String currentSessionId() {
        return sessionId;
    }

    public interface NativeSource {
        boolean hasCrashData(String sessionId);
    }
}
