// Stand-in for CameraX's ProcessingRequest under this name.
package app.imagecapture;

public interface ImageProxyOwner {
}
