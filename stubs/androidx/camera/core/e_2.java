// Stand-in for CameraX's MetadataImageReader (shrunk name).
package androidx.camera.core;

public class e_2 {
}
