// Stand-in for measurement's flag value (shrunk name): zza hands back the value it holds.
package com.google.android.gms.internal.measurement;

public class M5_2 {
    public Object value;

    public Object zza() {
        return value;
    }
}
