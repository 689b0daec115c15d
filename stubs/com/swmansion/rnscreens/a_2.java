// Stand-in for react-native-screens' Screen view (shrunk name): finds its event dispatcher by its tag.
package com.swmansion.rnscreens;

import android.content.Context;
import android.widget.FrameLayout;

import app.utils.CommonUtils;

import com.facebook.react.uimanager.events.EventDispatcher;

public class a_2 extends FrameLayout {
    public a_2(Context context) {
        super(context);
    }

    public EventDispatcher getReactEventDispatcher() {
        return CommonUtils.getEventDispatcherForTag(CommonUtils.getReactContext(this), getId());
    }
}
