// Stand-in for the User Messaging Platform's OnConsentFormDismissedListener as the privacy options form uses it.
package consent;

public interface ConsentUpdateListener {
    void onConsentInfo(ConsentInfo error);
}
