package tasks;

import com.ixvevan.navController.NavModule;

// Runs one of the app's delayed actions on the target, selected by kind.
public final class DelayedRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                ((NavModule) target).hideSystemUI();
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
