// Stand-in for CameraX's surface-request result listener of an encoder session: the result ends the session's surface.
package imaging;

import util.ValueConsumer;

public final class SurfaceCloseListener implements ValueConsumer {
    public final Object target;
    public final int kind;
    public Object result;

    public SurfaceCloseListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        result = value;
    }
}
