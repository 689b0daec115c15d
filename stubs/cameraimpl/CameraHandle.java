// Stand-in for CameraX's CameraInternal: a camera the app can bind to.
package cameraimpl;

import app.callbacks.CameraInfo;

public interface CameraHandle {
    CameraInfo getCameraInfo();
}
