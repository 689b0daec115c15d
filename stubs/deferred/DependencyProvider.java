// Stand-in for Firebase components' Provider under this name.
package deferred;

public interface DependencyProvider extends ComponentProvider {
}
