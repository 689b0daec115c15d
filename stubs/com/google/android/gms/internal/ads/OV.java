// Stand-in for Google Mobile Ads' ExoPlayer decoder counters.
package com.google.android.gms.internal.ads;

public class OV {}
