// Stand-in for Google Mobile Ads' CUI entry value.
package com.google.android.gms.internal.ads;

public class wh {}
