// Stand-in for CameraX's ReadableConfig (R8 name H0_2): reads options through the config it holds.
package F;

public interface H0_2 {
    V_2 m();

    default V_2.c_2 priorityOf(V_2.a_2 option) {
        return m().d(option);
    }

    default Object retrieve(V_2.a_2 option) {
        return m().e(option);
    }
}
