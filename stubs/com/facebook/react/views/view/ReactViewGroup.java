// Stand-in for React Native's ReactViewGroup, the native view that the bundled libraries' views
// build on: it keeps each prop and state its manager sets, by name.
package com.facebook.react.views.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class ReactViewGroup extends FrameLayout {
    public final Map<String, Object> props = new HashMap<>();

    public ReactViewGroup(Context context) {
        super(context);
    }

    public static void keep(View view, String name, Object value) {
        ((ReactViewGroup) view).props.put(name, value);
    }
}
