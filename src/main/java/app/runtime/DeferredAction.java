/*
 * Runnable that performs one of two toggles, chosen by the constructor that built it. Kind 0 adds
 * or removes an idle-event listener on a JavaTimerManager. Kind 1 calls a(1) or f(1) on the
 * controller's a object, depending on the flag.
 */
package app.runtime;

import androidx.core.view.Y_2;

import com.facebook.react.modules.core.JavaTimerManager;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public DeferredAction(boolean enabled, Y_2 controller) {
        this.kind = 1;
        this.enabled = enabled;
        this.target = controller;
    }

    public DeferredAction(JavaTimerManager javaTimerManager, boolean enabled) {
        this.kind = 0;
        this.target = javaTimerManager;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                JavaTimerManager javaTimerManager = (JavaTimerManager) this.target;
                boolean enable = this.enabled;
                // Under the lock on f, flag O records whether c.b has registered L. Repeated
                // enables or disables therefore do nothing, and c.c runs only after a matching
                // c.b.
                synchronized (javaTimerManager.f) {
                    if (enable) {
                        if (!javaTimerManager.O) {
                            javaTimerManager.c.b(com.facebook.react.modules.core.a_2.a_3.IDLE_EVENT, javaTimerManager.L);
                            javaTimerManager.O = true;
                        }
                    } else if (javaTimerManager.O) {
                        javaTimerManager.c.c(com.facebook.react.modules.core.a_2.a_3.IDLE_EVENT, javaTimerManager.L);
                        javaTimerManager.O = false;
                    }
                }
                return;
            default:
                Y_2 controller = (Y_2) this.target;
                boolean show = this.enabled;
                Y_2.g_2 impl = controller.a;
                // True calls a(1) and false calls f(1); the argument is 1 in both branches.
                if (show) {
                    impl.a(1);
                    return;
                } else {
                    impl.f(1);
                    return;
                }
        }
    }
}
