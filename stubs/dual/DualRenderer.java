// Stand-in for CameraX's DualOpenGlRenderer: its GL thread and the two input textures.
package dual;

public class DualRenderer {
    public boolean initialized;
    public Thread glThread;
    public int primaryTextureId;
    public int secondaryTextureId;
}
