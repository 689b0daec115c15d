// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponentDeferredProxy: the component once available.
package crashreports;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentController {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
