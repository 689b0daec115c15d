// Stand-in for the User Messaging Platform's consent forms and listeners. No consent server answers on this
// machine, so no consent form and no privacy options are ever required.
package consent;

import android.app.Activity;

public final class ConsentManager {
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

    /** With no form required, the callback hears at once that nothing had to be shown. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentCallback callback) {
        callback.onConsentInfo(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentUpdateListener listener) {
        listener.onConsentInfo(new ConsentInfo(ConsentInfo.INVALID_OPERATION, "Privacy options form is not required."));
    }
}
