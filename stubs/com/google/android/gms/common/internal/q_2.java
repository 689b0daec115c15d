// Stand-in for Play services' TelemetryData (shrunk name).
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public interface q_2 extends Parcelable {
}
