// Stand-in for AppCompat's Toolbar: its expanded action-view presenter (shrunk names).
package androidx.appcompat.widget;

import android.content.Context;

import androidx.appcompat.view.menu.h_2;

public class Toolbar extends android.widget.Toolbar {
    public f_2 q0;

    public Toolbar(Context context) {
        super(context);
    }

    public static class f_2 {
        public h_2 b;
    }

    public int collapses;

    /** The posted collapse step (shrunk name), counted. */
    public void n() {
        collapses++;
    }
}
