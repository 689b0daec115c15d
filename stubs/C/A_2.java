// Stand-in for CameraX's CameraX instance (shrunk name): f is its scheduler HandlerThread, d its camera executor.
package C;

import android.os.HandlerThread;

import java.util.concurrent.Executor;

public class A_2 {
    public HandlerThread f;
    public Executor d;
}
