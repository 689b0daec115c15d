// Stand-in for Google Mobile Ads' native ad view delegate over the ad's root view and its asset views.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import wrappers.WrappedObject;

public class o8_2 implements Lt {
    public final ViewGroup root;
    public final Map<String, View> assets = new HashMap<>();
    public final Map<View, Map> clickViews = new HashMap<>();
    public WrappedObject scaleType;

    public o8_2(ViewGroup root) {
        this.root = root;
    }

    @Override
    public View zzg(String assetId) {
        return assets.get(assetId);
    }

    @Override
    public View zzf() {
        return root;
    }

    @Override
    public ViewGroup zzh() {
        return root;
    }

    @Override
    public WrappedObject zzj() {
        return scaleType;
    }

    @Override
    public Map zzk() {
        return assets;
    }

    @Override
    public void w(View clickView, Map assets) {
        clickViews.put(clickView, assets);
    }
}
