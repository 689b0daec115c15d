// Stand-in for Google Mobile Ads' proto batch of CUI records.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class EF {
    public final List<DF> records = new ArrayList<>();

    static VS builder() {
        return new VS(new EF());
    }

    public int B() {
        return records.size();
    }

    public static void D(EF batch, DF record) {
        batch.records.add(record);
    }
}
