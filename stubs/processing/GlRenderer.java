// Stand-in for CameraX's OpenGlRenderer: its GL thread, input texture, input format, output surface and the output
// surfaces registered with it (g, onSurface).
package processing;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

import render.RenderUtils;

public class GlRenderer {
    public boolean initialized;
    public Thread glThread;
    public int textureId;
    public RenderUtils.InputFormat inputFormat = RenderUtils.InputFormat.DEFAULT;
    public Object outputSurface;
    public int configurations;
    public final List<Surface> outputSurfaces = new ArrayList<>();

    public void configure(Object outputSurface) {
        this.outputSurface = outputSurface;
        configurations++;
    }

    public void g(Surface surface) {
        outputSurfaces.add(surface);
    }

    public void onSurface(Surface surface) {
        g(surface);
    }
}
