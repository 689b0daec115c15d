// Stand-in for the measurement SDK's bundle receiver interface (IBundleReceiver).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface b0_2 {
    void deliver(Bundle result);
}
