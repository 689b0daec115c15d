// Stand-in for CameraX's use-case config builders: the mutable config they fill.
package usecase;

public final class UseCaseConfigs {
    private UseCaseConfigs() {
    }

    public static class Builder {
        public final capture.MutableConfig config = new capture.MutableConfig();
    }
}
