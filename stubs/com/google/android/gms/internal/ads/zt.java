// Stand-in for Google Mobile Ads' native ad overlay renderer: attribution badge and media content.
package com.google.android.gms.internal.ads;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.util.zzg;

import java.util.concurrent.Executor;

public class zt {
    public static final ImageView.ScaleType k = ImageView.ScaleType.CENTER_INSIDE;
    public final st c;
    public final pt d = new pt();
    public final nt j = new nt();
    public final rE b;
    public final zzg a;
    public final Executor h;
    public Ec i;

    public zt(st settings, rE adUnit, zzg preferences, Executor executor) {
        this.c = settings;
        this.b = adUnit;
        this.a = preferences;
        this.h = executor;
    }

    /** Whether the container takes the media view (media) or the video (otherwise). */
    public boolean c(ViewGroup container, boolean media) {
        return media ? d.m() != null : d.j != null;
    }

    /** Places the badge in one corner: 0 top left, 1 top right, 2 bottom right, 3 bottom left. */
    public static void b(RelativeLayout.LayoutParams params, int corner) {
        params.addRule(corner >= 2 ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(corner == 1 || corner == 2 ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
    }
}
