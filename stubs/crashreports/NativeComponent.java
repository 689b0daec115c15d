// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponent.
package crashreports;

public interface NativeComponent {
}
