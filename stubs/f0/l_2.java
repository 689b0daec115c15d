// Stand-in for CameraX video's EncoderCallback (shrunk name).
package f0;

public interface l_2 {
    void onOutputConfigUpdate(Object outputConfig);
}
