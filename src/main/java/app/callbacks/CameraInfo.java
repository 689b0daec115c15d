/*
 * Describes one camera: its id, facing, rotations, selector and controls, plus observable zoom,
 * torch and state values. Three default methods answer as if nothing is offered: no request is
 * supported, orientation is -1 and the range set is empty.
 */
package app.callbacks;

import android.util.Range;

import java.util.Collections;
import java.util.Set;

/**
 * CameraInfo interface used to retrieve camera information.
 */
public interface CameraInfo {

    default boolean isSupported(PointSet request) {
        return false;
    }

    default int sensorOrientation() {
        return -1;
    }

    default Set<Range<Integer>> getSupportedRanges() {
        return Collections.emptySet();
    }

    androidx.lifecycle.t_2<ZoomInfo> getZoomInfo();

    CameraSelector getCameraSelector();

    int getRotation();

    androidx.lifecycle.t_2<Integer> getTorchMode();

    ControlInfo getControlInfo();

    String getId();

    int getRelativeRotation(int rotation);

    boolean isFrontFacing();

    androidx.lifecycle.t_2<CameraState> getCameraState();
}
