// Stand-in for Google Mobile Ads' native ad view delegate.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import wrappers.WrappedObject;

public interface Lt {
    View zzg(String assetId);

    View zzf();

    ViewGroup zzh();

    WrappedObject zzj();

    Map zzk();

    void w(View clickView, Map assets);
}
