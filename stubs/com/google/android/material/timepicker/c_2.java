// Stand-in for Material's time picker step (shrunk name): e marks it run.
package com.google.android.material.timepicker;

public class c_2 {
    public boolean ran;

    public void e() {
        ran = true;
    }
}
