// Stand-in for CameraX's AudioSource: its state and buffer provider.
package audio;

import encoding.EncoderInput;

public class AudioInput {
    public enum State {
        CONFIGURED, STARTED, RELEASED
    }

    public State state = State.CONFIGURED;
    public EncoderInput.BufferProvider bufferProvider;

    public void setBufferProvider(EncoderInput.BufferProvider provider) {
        bufferProvider = provider;
    }
}
