// Stand-in for Google Mobile Ads' view visibility states.
package com.google.android.gms.internal.ads;

public enum vG {
    VISIBLE,
    NOT_VISIBLE
}
