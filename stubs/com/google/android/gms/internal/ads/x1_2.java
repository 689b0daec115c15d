// Stand-in for Google Mobile Ads' ExoPlayer ICY headers.
package com.google.android.gms.internal.ads;

public class x1_2 {}
