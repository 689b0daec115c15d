// Stand-in for React Native's ViewManagerDelegate: applies one prop or command to a view of a manager.
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

public interface ViewManagerDelegate {
    void setProperty(View view, String propName, Object value);

    void receiveCommand(View view, String commandName, ReadableArray args);
}
