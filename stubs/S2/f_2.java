// Stand-in for Fresco's UI-thread scheduled executor that checks animations for inactivity.
package S2;

import java.util.concurrent.Executor;

public interface f_2 extends Executor {
}
