// Stand-in for the measurement SDK's base of its components: initialized once, checked by the getters.
package ads.tasks;

public abstract class RefreshableBase {
    public final ServiceContext owner;
    private boolean initialized;

    public RefreshableBase(ServiceContext owner) {
        this.owner = owner;
    }

    public boolean refresh() {
        return false;
    }

    public void initialize() {
        refresh();
        initialized = true;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
