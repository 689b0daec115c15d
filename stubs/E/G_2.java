// Stand-in for CameraX's RequestWithCallback (shrunk name): a the request, c.b the capture future, g the abort mark.
package E;

import java.util.concurrent.Future;

public class G_2 {
    public final M_2 a;
    public final Capture c;
    public boolean g;
    public boolean completed;

    public G_2(M_2 request, Future<?> captureFuture) {
        this.a = request;
        this.c = new Capture(captureFuture);
    }

    /** Marks the request complete. */
    public void a() {
        completed = true;
    }

    public static final class Capture {
        public final Future<?> b;

        public Capture(Future<?> b) {
            this.b = b;
        }
    }
}
