// Stand-in for Fresco's serial executor that prepares animation frames.
package S2;

import java.util.concurrent.Executor;

public interface e_2 extends Executor {
}
