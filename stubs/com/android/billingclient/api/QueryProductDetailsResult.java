// Stand-in for Play Billing's QueryProductDetailsResult: the ids of the products found.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class QueryProductDetailsResult {
    private final List<String> productDetailsList = new ArrayList<>();

    public List<String> getProductDetailsList() {
        return productDetailsList;
    }
}
