// Stand-in for React Native's JavaTimerManager, which runs JavaScript timers.
package com.facebook.react.modules.core;

public class JavaTimerManager {
    /** One timer; b is the time it is due at. */
    public static class d_2 {
        public long b;
    }
}
