// Stand-in for CameraX's LiveDataObservable: impl.LiveDataHolder.
package cameracore;

public final class StateRelay extends impl.LiveDataHolder {
}
