// Stand-in for Firebase components' ComponentRegistrar source of a lazily made value.
package components;

public final class Registry {
    private Registry() {
    }

    public interface Source {
        Object get();
    }
}
