// Stand-in for the User Messaging Platform's consent information, forms and listeners. No consent server answers on
// this machine, so consent, a consent form and privacy options are never required.
package consent;

import android.app.Activity;

import app.lottie.LottieCacheManager;

import providers.LoadingState;

public final class ConsentManager {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int OBTAINED = 3;
    public static final LoadingState state = new LoadingState();
    public static int consentStatus = UNKNOWN;

    private ConsentManager() {
    }

    /** UMP's consent-information update success listener. */
    public interface ReadyListener {
        void onReady();
    }

    /** UMP's OnConsentFormDismissedListener: called with null once the form is dismissed, else with the error. */
    public interface ConsentCallback {
        void onConsentInfo(ConsentInfo error);
    }

    /** Updates the consent information, busy while it runs; the success wrapper clears busy, then the listener hears. */
    public static void requestConsentInfoUpdate(Activity activity, r7.c_2.b_2 listener) {
        synchronized (state.lock) {
            state.busy = true;
        }
        consentStatus = NOT_REQUIRED;
        new LottieCacheManager(state).onReady();
        listener.a();
    }

    /** With no form required, the callback hears at once that nothing had to be shown. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentCallback callback) {
        callback.onConsentInfo(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentUpdateListener listener) {
        listener.onConsentInfo(new ConsentInfo(ConsentInfo.INVALID_OPERATION, "Privacy options form is not required."));
    }
}
