// Stand-in for a React Native dev-support step (shrunk names).
package com.facebook.react.devsupport;

public class H_2 {
    public int runs;

    public void y() {
        runs++;
    }
}
