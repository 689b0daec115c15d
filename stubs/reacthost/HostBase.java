// Stand-in for React Native's ReactNativeHost as the UI-manager provider sees it: its instance manager.
package reacthost;

public interface HostBase {
    startup.ReactInstanceManager getReactInstanceManager();
}
