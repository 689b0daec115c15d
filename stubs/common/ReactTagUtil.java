// Stand-in for React Native's ViewUtil: even tags belong to Fabric (2), odd ones to the bridge (1).
package common;

public final class ReactTagUtil {
    private ReactTagUtil() {}

    public static int getUIManagerType(int viewTag) {
        return viewTag % 2 == 0 ? 2 : 1;
    }
}
