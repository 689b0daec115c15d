// Stand-in for Firebase components' ComponentContainer under this name.
package components;

public interface ComponentLookup extends ComponentContainer {
}
