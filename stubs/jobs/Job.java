// Stand-in for a merged group of library lambdas, selected by kind: 1 hands a postview bitmap to its request; 9 hands the encoder input buffer to its completer; 14 is Firestore's remote-store network status change, RunnableDispatcher 24 on the worker queue.
package jobs;

import android.graphics.Bitmap;

import imaging.BitmapSink;

public final class Job implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public Job(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((BitmapSink) target).onPostviewBitmapAvailable((Bitmap) argument);
                break;
            case 9:
                // The encoder's input buffer is acquired: the completer gets the buffer the input holds.
                ((futures.FutureAdapter.Completer) argument).set(((encoding.MediaEncoder.ByteBufferInput) target).inputBuffer);
                break;
            default:
                new app.callbacks.RunnableDispatcher(24, target, argument).run();
                break;
        }
    }
}
