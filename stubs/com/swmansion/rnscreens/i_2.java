// Stand-in for react-native-screens' SearchBarView (shrunk name); e() is its close-listener lambda.
package com.swmansion.rnscreens;

public class i_2 {
    public int closeEvents;

    public static void e(i_2 view) {
        view.closeEvents++;
    }
}
