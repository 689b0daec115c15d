// Stand-in for CameraX video's VideoEncoderSession: the completer told when it may be released.
package media;

public class ReleasableResource {
    public Object releaseCompleter;
}
