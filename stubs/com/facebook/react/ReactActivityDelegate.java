// Stand-in for React Native's ReactActivityDelegate: shows the root view of the main component and
// tells the application's React host as the activity resumes and goes away.
package com.facebook.react;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

public class ReactActivityDelegate {
    private final Activity activity;
    private final String mainComponentName;

    public ReactActivityDelegate(ReactActivity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    public String getMainComponentName() {
        return mainComponentName;
    }

    protected boolean isFabricEnabled() {
        return false;
    }

    public ReactHost getReactHost() {
        return ((ReactApplication) activity.getApplication()).getReactHost();
    }

    public void onCreate(Bundle savedInstanceState) {
        loadApp(mainComponentName);
    }

    protected void loadApp(String appKey) {
        ReactRootView rootView = new ReactRootView(activity);
        rootView.setIsFabric(isFabricEnabled());
        // The host is built as the app loads, before the component is started.
        getReactHost();
        rootView.startReactApplication(appKey);
        activity.setContentView(rootView);
    }

    public void onResume() {
        getReactHost().onHostResume(activity);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        getReactHost().onConfigurationChanged(activity);
    }

    public void onDestroy() {
        getReactHost().onHostDestroy(activity);
    }
}
