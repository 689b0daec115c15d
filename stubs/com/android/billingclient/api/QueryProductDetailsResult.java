// Stand-in for Play Billing's QueryProductDetailsResult.
package com.android.billingclient.api;

public class QueryProductDetailsResult {
}
