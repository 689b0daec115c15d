// Stand-in for CameraX extensions' ExtensionDisabledQuirk.
package androidx.camera.extensions.internal.compat.quirk;

public class ExtensionDisabledQuirk {
}
