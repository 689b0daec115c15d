// Stand-in for CameraX's video EncoderImpl: its state, executor and key-frame requests.
package encoder;

import java.util.concurrent.Executor;

public class InputBufferQueue {
    /** EncoderImpl's internal states, in the library's order. */
    public enum State {
        CONFIGURED, STARTED, PAUSED, STOPPING, PENDING_START, PENDING_START_PAUSED, PENDING_RELEASE, ERROR, RELEASED
    }

    public State state = State.CONFIGURED;
    public final Executor executor;
    public int keyFrameRequests;

    public InputBufferQueue(Executor executor) {
        this.executor = executor;
    }

    public void proceed() {
        keyFrameRequests++;
    }

    public String tag = "Encoder";

    /** A pending acquisition of an input buffer from this encoder. */
    public static class Acquisition {
        public final InputBufferQueue queue;

        public Acquisition(InputBufferQueue queue) {
            this.queue = queue;
        }
    }
}
