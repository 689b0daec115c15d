// Stand-in for CameraX video's AudioSource: its executor and released mark.
package audio;

import java.util.concurrent.Executor;

public class AudioSource {
    public final Executor executor;
    public boolean released;

    public AudioSource(Executor executor) {
        this.executor = executor;
    }
}
