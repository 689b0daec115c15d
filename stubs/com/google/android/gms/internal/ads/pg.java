// Stand-in for Google Mobile Ads' rewarded video state.
package com.google.android.gms.internal.ads;

public class pg {}
