/*
 * Lists four consent bases: consent and legitimate interest, each also in a flexible form.
 */
package ads.tasks;

public enum ConsentType {
    CONSENT,
    LEGITIMATE_INTEREST,
    FLEXIBLE_CONSENT,
    FLEXIBLE_LEGITIMATE_INTEREST
}
