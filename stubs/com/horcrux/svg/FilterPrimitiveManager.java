// Stand-in for react-native-svg's filter primitive view managers (merge, flood): the filter region
// and result every primitive has, then each primitive's own props; all kept on the view by name.
package com.horcrux.svg;

import static com.facebook.react.views.view.ReactViewGroup.keep;

import android.view.View;

import app.view.managers.FeFloodManagerInterface;
import app.view.managers.FeMergeManagerInterface;
import app.view.managers.PropsDispatcher;
import app.view.managers.ViewManagerDelegate;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManager;

import java.util.function.Function;

public abstract class FilterPrimitiveManager extends VirtualViewManager {
    protected FilterPrimitiveManager(String name, Function<BaseViewManager, com.facebook.react.uimanager.ViewManagerDelegate> delegate) {
        super(name, delegate);
    }

    /**
     * Only records the length on the view under its prop name. react-native-svg's own manager
     * passes it to the filter primitive view, which draws the primitive with it.
     */
    public void setX(View view, Dynamic value) { keep(view, "x", length(value)); }
    public void setY(View view, Dynamic value) { keep(view, "y", length(value)); }
    public void setWidth(View view, Dynamic value) { keep(view, "width", length(value)); }
    public void setHeight(View view, Dynamic value) { keep(view, "height", length(value)); }
    public void setResult(View view, String value) { keep(view, "result", value); }

    public static class FeMergeManager extends FilterPrimitiveManager implements FeMergeManagerInterface {
        public FeMergeManager() {
            super("RNSVGFeMerge", manager -> new PropsDispatcher(manager, 4));
        }

        @Override public void setNodes(View view, ReadableArray value) { keep(view, "nodes", value); }
    }

    public static class FeFloodManager extends FilterPrimitiveManager implements FeFloodManagerInterface {
        public FeFloodManager() {
            super("RNSVGFeFlood", manager -> new ViewManagerDelegate(manager, 3));
        }

        @Override public void setFloodColor(View view, Dynamic value) { keep(view, "floodColor", value); }
        @Override public void setFloodOpacity(View view, float value) { keep(view, "floodOpacity", value); }
    }
}
