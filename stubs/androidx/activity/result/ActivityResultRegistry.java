// Stand-in for AndroidX Activity's ActivityResultRegistry (shrunk field names): request codes to keys, launched keys,
// registered callbacks, and results kept until a callback is registered.
package androidx.activity.result;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActivityResultRegistry {
    public final Map<Integer, String> a = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final Map<String, CallbackAndContract> e = new HashMap<>();
    public final Map<String, Object> f_4 = new HashMap<>();
    public final Bundle g = new Bundle();

    public static final class CallbackAndContract {
        public final ActivityResultCallback<?> a;

        public CallbackAndContract(ActivityResultCallback<?> callback) {
            this.a = callback;
        }
    }
}
