// Stand-in for Firebase components' ComponentFactory under this name.
package components;

public interface ComponentProvider {
    Object component(ComponentLookup container);
}
