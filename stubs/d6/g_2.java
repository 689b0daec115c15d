// Stand-in for a Play services API's service proxy (shrunk name).
package d6;

import android.os.IBinder;

public class g_2 extends p6.a_2 {
    public g_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
