// Stand-in for CameraX's CameraCharacteristicsCompat (shrunk name).
package w;

import android.hardware.camera2.CameraCharacteristics;

public class k_2 {
    private final CameraCharacteristics characteristics;

    public k_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /**
     * Reads the characteristics directly with no value cache, unlike CameraX's compat class.
     */
    public Object a(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
