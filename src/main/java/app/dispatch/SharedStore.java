/*
 * Wraps an option store exposed through m. Its Builder is seeded from an existing store through a
 * MultiListener that copies options into a mutable t0_2, and build freezes those values via y0_2.R
 * into a new SharedStore.
 */
package app.dispatch;

import C.H_2;

import F.H0_2;
import F.V_2;
import F.t0_2;
import F.y0_2;

public class SharedStore implements H0_2 {
    public final V_2 store;

    public static final class Builder implements H_2<SharedStore> {
        public final t0_2 values = t0_2.S();

        public static Builder create(V_2 store) {
            Builder builder = new Builder();
            MultiListener listener = new MultiListener(builder, store);
            // Registering the listener routes the store's b callbacks into this builder's values.
            store.a(listener);

            return builder;
        }

        public final SharedStore build() {
            return new SharedStore(y0_2.R(this.values));
        }

        @Override
        public final t0_2 b() {
            return this.values;
        }
    }

    public SharedStore(V_2 store) {
        this.store = store;
    }

    @Override
    public final V_2 m() {
        return this.store;
    }
}
