// Stand-in for Google Mobile Ads' ExoPlayer video size.
package com.google.android.gms.internal.ads;

public class Hl {}
