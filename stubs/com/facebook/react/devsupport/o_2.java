// Stand-in for React Native's dev loading view (shrunk name): its helper, message view and popup.
package com.facebook.react.devsupport;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

public class o_2 {
    public final Helper a;
    public TextView b;
    public PopupWindow c;

    public o_2(Helper helper) {
        this.a = helper;
    }

    /** The dev helper, holding the host that knows the last used activity. */
    public static class Helper {
        public final ActivitySource a;

        public Helper(ActivitySource host) {
            this.a = host;
        }
    }

    public interface ActivitySource {
        Activity getLastUsedActivity();
    }
}
