// Stand-in for Google Mobile Ads' CUI event info.
package com.google.android.gms.internal.ads;

public class zF {}
