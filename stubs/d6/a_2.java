// Stand-in for a Play services API's request parcelable (shrunk name).
package d6;

import android.os.Parcelable;

public interface a_2 extends Parcelable {
}
