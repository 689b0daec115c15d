// Stand-in for Crashlytics' CrashlyticsController: its crash marker, native crash source and current session.
package crash;

public class CrashController {
    public final CrashMarker crashMarker;
    public final NativeSource nativeSource;
    public String sessionId;

    public CrashController(CrashMarker crashMarker, NativeSource nativeSource) {
        this.crashMarker = crashMarker;
        this.nativeSource = nativeSource;
    }

    public String currentSessionId() {
        return sessionId;
    }

    public interface NativeSource {
        boolean hasCrashData(String sessionId);
    }
}
