// Stand-in for CameraX video's EncoderImpl (shrunk name): tag a, state t, lock b, callback r and its executor s.
package f0;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class s_2 {
    public final String a = "Encoder";
    public final Object b = new Object();
    public State t = State.CONFIGURED;
    public l_2 r;
    public Executor s;

    public enum State {
        CONFIGURED, STARTED, PAUSED, STOPPING, PENDING_START, PENDING_START_PAUSED, PENDING_RELEASE, ERROR, RELEASED
    }

    /** ByteBufferInput: its state observers. */
    public class a_2 {
        public final Map<Object, Executor> a = new HashMap<>();
    }

    /** MediaCodecCallback: j is set once the codec was reset. */
    public class c_2 {
        public final s_2 this$0 = s_2.this;
        public boolean j;
    }
}
