// Stand-in for CameraX's OpenGlRenderer: its GL thread, input texture, input format and output surface.
package processing;

import render.RenderUtils;

public class GlRenderer {
    public boolean initialized;
    public Thread glThread;
    public int textureId;
    public RenderUtils.InputFormat inputFormat = RenderUtils.InputFormat.DEFAULT;
    public Object outputSurface;
    public int configurations;

    public void configure(Object outputSurface) {
        this.outputSurface = outputSurface;
        configurations++;
    }
}
