// Stand-in for CameraX's MutableOptionsBundle (R8 name t0_2): an options bundle that takes new options.
package F;

public final class t0_2 extends y0_2 {
    public static t0_2 S() {
        return new t0_2();
    }

    /** Inserts or replaces the option. */
    public void U(a_2 option, c_2 priority, Object value) {
        put(option, priority, value);
    }
}
