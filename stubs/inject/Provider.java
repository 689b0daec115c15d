// Stand-in for Firebase components' Provider under this name.
package inject;

public interface Provider extends deferred.ComponentProvider {
}
