// Stand-in for Firestore's AggregateQuerySnapshot (shrunk name): the query and its results.
package com.google.firebase.firestore;

import java.util.Map;

public class b_2 {
    public final queries.AggregateRequest query;
    public final Map data;

    public b_2(queries.AggregateRequest query, Map data) {
        this.query = query;
        this.data = data;
    }
}
