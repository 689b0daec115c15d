// Stand-in for Google Mobile Ads' Custom Tabs listener.
package com.google.android.gms.internal.ads;

public class Ev {}
