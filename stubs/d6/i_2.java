// Stand-in for a Play services API's callback stub (shrunk name): completes the task source it holds.
package d6;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class i_2 extends Binder implements IInterface {
    public final F6.j taskSource;

    public i_2(F6.j taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
