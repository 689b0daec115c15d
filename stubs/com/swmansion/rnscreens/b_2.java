// Stand-in for a react-native-screens posted step (shrunk names).
package com.swmansion.rnscreens;

public class b_2 {
    public int runs;

    public void g() {
        runs++;
    }
}
