package app.testing;

import com.facebook.react.bridge.Promise;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The promise a JavaScript call waits on: keeps the answer or the failure. */
public class JsPromise implements Promise {
    private final CountDownLatch settled = new CountDownLatch(1);
    public Object value;
    public Throwable error;

    public Object await() throws InterruptedException {
        if (!settled.await(5, TimeUnit.SECONDS)) {
            throw new AssertionError("promise not settled");
        }
        if (error != null) {
            throw new AssertionError(error);
        }
        return value;
    }

    @Override
    public void resolve(Object value) {
        this.value = value;
        settled.countDown();
    }

    @Override
    public void reject(String code, String message) {
        reject(code, message, null);
    }

    @Override
    public void reject(String code, Throwable throwable) {
        reject(code, null, throwable);
    }

    @Override
    public void reject(String code, String message, Throwable throwable) {
        error = throwable != null ? throwable : new Exception(code + ": " + message);
        settled.countDown();
    }

    @Override
    public void reject(Throwable throwable) {
        reject(null, null, throwable);
    }
}
