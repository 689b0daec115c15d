// Stand-in for CameraX's MutableOptionsBundle as this group names it: inserts into an F.t0_2 bundle.
package capture;

public class MutableConfig {
    public final F.t0_2 bundle = F.t0_2.S();

    public void insertOption(F.V_2.a_2 option, F.V_2.c_2 priority, Object value) {
        bundle.U(option, priority, value);
    }
}
