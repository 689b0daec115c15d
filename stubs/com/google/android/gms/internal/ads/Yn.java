// Stand-in for Google Mobile Ads' rewarded mediation initializer: the adapters it can reach and the rewarded state.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class Yn {
    public static int R;
    public final Context a;
    public final State c = new State();
    public final Adapters d = new Adapters();

    public Yn(Context context) {
        this.a = context;
    }

    public static final class State {
        public final Rewarded a = new Rewarded();
    }

    public static final class Rewarded {
        public final AtomicReference<pg> d = new AtomicReference<>();
    }

    /** The mediation adapters the app bundles, by adapter key. */
    public static final class Adapters {
        public final Map<String, xy> registered = new HashMap<>();

        public xy a(JSONObject parameters, String key) {
            return registered.get(key);
        }
    }
}
