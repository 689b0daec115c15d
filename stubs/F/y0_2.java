// Stand-in for CameraX's OptionsBundle (R8 name y0_2): options with their priorities and values, in insertion order.
package F;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class y0_2 implements V_2 {
    /**
     * Options here are kept in insertion order and matched by object identity, since a_2 has no
     * equals. CameraX's OptionsBundle sorts its options by id instead.
     */
    final LinkedHashMap<a_2, c_2> priorities = new LinkedHashMap<>();
    final LinkedHashMap<a_2, Object> values = new LinkedHashMap<>();

    /** A copy of the config's options. */
    public static y0_2 R(V_2 config) {
        y0_2 copy = new y0_2();
        config.a(option -> copy.put(option, config.d(option), config.e(option)));
        return copy;
    }

    final void put(a_2 option, c_2 priority, Object value) {
        priorities.put(option, priority);
        values.put(option, value);
    }

    @Override
    public void a(b_2 visitor) {
        for (a_2 option : new ArrayList<>(values.keySet())) {
            visitor.b(option);
        }
    }

    @Override
    public c_2 d(a_2 option) {
        e(option);
        return priorities.get(option);
    }

    @Override
    public Object e(a_2 option) {
        if (!values.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return values.get(option);
    }
}
