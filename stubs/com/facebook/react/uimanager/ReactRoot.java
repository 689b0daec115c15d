// Stand-in for React Native's ReactRoot: a root view, its UI manager type and root tag.
package com.facebook.react.uimanager;

public interface ReactRoot {
    int getUIManagerType();

    int getRootViewTag();
}
