// Stand-in for CameraX's AudioSourceAccessException.
package audio;

public class AudioSourceException extends Exception {
    public AudioSourceException(String message) {
        super(message);
    }
}
