// Stand-in for Google Mobile Ads' mediation initialization listener.
package com.google.android.gms.internal.ads;

public class bz {}
