// Stand-in for CameraX's DefaultSurfaceProcessor close callback of an output surface.
package processing;

import camera.SurfaceOutput;

public final class SurfaceReleaseCallback implements Runnable {
    public final OutputSurfaces owner;
    public final SurfaceOutput output;

    public SurfaceReleaseCallback(OutputSurfaces owner, SurfaceOutput output) {
        this.owner = owner;
        this.output = output;
    }

    @Override
    public void run() {
        owner.surfaces.remove(output);
    }
}
