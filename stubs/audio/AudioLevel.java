// Stand-in for CameraX's AudioSource amplitude reading.
package audio;

public class AudioLevel {
    public double amplitude;
}
