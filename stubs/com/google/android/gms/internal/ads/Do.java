// Stand-in for Google Mobile Ads' attribution reporting holder.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Do {
    public Context a;
}
