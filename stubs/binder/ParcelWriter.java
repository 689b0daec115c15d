// Stand-in for Play services' parcel helper: a parcelable after a presence flag.
package binder;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {}

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        p6.c_2.c(parcel, value);
    }
}
