// Stand-in for React Native's ReactChoreographer (shrunk name): the choreographer it uses.
package com.facebook.react.modules.core;

import frames.FrameSource;

public class a_2 {
    public FrameSource.Listener a;
}
