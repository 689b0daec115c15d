// Stand-in for React Native's resource class: its dev loading view layout, packaged with the app's resources.
package com.facebook.react;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int react_internal_dev_loading_view = com.ixvevan.R.layout.react_internal_dev_loading_view;

        private layout() {
        }
    }
}
