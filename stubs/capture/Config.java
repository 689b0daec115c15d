// Stand-in for CameraX's Config as this group names it (the same as F.V_2): its option visitor.
package capture;

public interface Config {
    interface OptionVisitor {
        void onStateChanged(F.V_2.a_2 option);
    }
}
