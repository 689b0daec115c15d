// Stand-in for React Native's internal holder of the one shared ReactHost (a short name).
package com.facebook.react.defaults;

import com.facebook.react.ReactHost;

public final class a_2 {
    public static ReactHost a;
}
