// Stand-in for a Play services API client (shrunk name).
package d6;

public class l_2 extends com.google.android.gms.common.internal.b_2 {
    public l_2(Object service) {
        super(service);
    }
}
