// Stand-in for a React Native scroll-view helper step (shrunk name), counted.
package com.facebook.react.views.scroll;

public class a_2 {
    public int runs;

    public void a() {
        runs++;
    }
}
