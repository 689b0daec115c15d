// Stand-in for CameraX's GL executor (shrunk name).
package J;

import java.util.concurrent.Executor;

public class c_2 implements Executor {
    private final Executor delegate;

    public c_2(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
