// Stand-in for Google Mobile Ads' attribution badge layout.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.RelativeLayout;

public class Bc extends RelativeLayout {
    public static final float[] b = {5, 5, 5, 5, 5, 5, 5, 5};
    public AnimationDrawable a;

    public Bc(Context context) {
        super(context);
    }
}
