// Stand-in for CameraX's ProcessingCaptureSession (shrunk name); f holds its output surfaces.
package v;

import java.util.ArrayList;
import java.util.List;

public class x0_2 {
    public final List<Object> f = new ArrayList<>();
}
