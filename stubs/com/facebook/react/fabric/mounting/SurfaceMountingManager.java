// Stand-in for React Native's Fabric SurfaceMountingManager: views its posted operations ran on.
package com.facebook.react.fabric.mounting;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SurfaceMountingManager {
    public final List<View> mountedViews = new ArrayList<>();

    public static void b(SurfaceMountingManager manager, View view) {
        manager.mountedViews.add(view);
    }
}
