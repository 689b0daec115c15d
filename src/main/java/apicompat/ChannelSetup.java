package apicompat;

/**
 * Runs before the first notification channel is made (API 26 and up). Nothing has to be set up
 * beforehand on the platform this app targets.
 */
public final class ChannelSetup {
    private ChannelSetup() {
    }

    public static void prepare() {
    }
}
