// Stand-in for AndroidX core's WindowInsetsControllerCompat implementations (shrunk names); d() sets light-appearance navigation bars.
package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public abstract class Y_2 {
    public final Window window;
    public final y_2 keyboard;
    public final g_2 a;

    Y_2(Window window, y_2 keyboard) {
        this.window = window;
        this.keyboard = keyboard;
        this.a = new g_2(window);
    }

    /** The controller's implementation: a() shows and f() hides the system bars of the given types. */
    public static class g_2 {
        public final Window window;

        public g_2(Window window) {
            this.window = window;
        }

        public void a(int types) {
            window.getInsetsController().show(types);
        }

        public void f(int types) {
            window.getInsetsController().hide(types);
        }
    }

    public abstract void d(boolean light);

    /** SDK 26 to 29: the decor view's system UI flag. */
    public static class b_2 extends Y_2 {
        public b_2(Window window, y_2 keyboard) {
            super(window, keyboard);
        }

        @Override
        public void d(boolean light) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            int flag = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decor.setSystemUiVisibility(light ? flags | flag : flags & ~flag);
        }
    }

    public static class c_2 extends b_2 {
        public c_2(Window window, y_2 keyboard) {
            super(window, keyboard);
        }
    }

    /** SDK 30 and up: the window's insets controller. */
    public static class d_2 extends Y_2 {
        public d_2(Window window, y_2 keyboard) {
            super(window, keyboard);
        }

        @Override
        public void d(boolean light) {
            int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            window.getInsetsController().setSystemBarsAppearance(light ? flag : 0, flag);
        }
    }

    public static class f_2 extends d_2 {
        public f_2(Window window, y_2 keyboard) {
            super(window, keyboard);
        }
    }
}
