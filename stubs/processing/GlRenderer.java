// Stand-in for CameraX's OpenGlRenderer: its GL thread and input texture.
package processing;

public class GlRenderer {
    public boolean initialized;
    public Thread glThread;
    public int textureId;
}
