/*
 * Test double for React Native's Promise that records how it was settled and lets a test wait for
 * it. Each reject overload funnels into the three-argument one, which stores the code, message and
 * throwable; resolve stores the value and sets resolved. Both count down a one-shot latch, so
 * await returns or fails after the first settlement, while later calls only overwrite the fields.
 */
package app.testing;

import com.facebook.react.bridge.Promise;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The promise a JavaScript call waits on: keeps how it was settled, the answer or the failure. */
public class JsPromise implements Promise {
    private final CountDownLatch latch = new CountDownLatch(1);
    public Object value;
    public String code;
    public String message;
    public Throwable error;
    /**
     * resolved is set only by resolve, and settled by every settling call, so settled without
     * resolved means the promise was rejected.
     */
    public boolean resolved;
    public boolean settled;

    public Object await() throws InterruptedException {
        // Fails the test if nothing settles within 5 seconds rather than hanging.
        if (!latch.await(5, TimeUnit.SECONDS)) {
            throw new AssertionError("promise not settled");
        }
        if (!resolved) {
            // A rejection surfaces as the test failure: its throwable if there was one, else the
            // code and message, e.g. reject("E_X", "no") gives E_X: no.
            throw new AssertionError(error != null ? error : new Exception(code + ": " + message));
        }
        return value;
    }

    @Override
    public void resolve(Object value) {
        this.value = value;
        resolved = true;
        settled = true;
        latch.countDown();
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
        this.code = code;
        this.message = message;
        this.error = throwable;
        settled = true;
        latch.countDown();
    }

    @Override
    public void reject(Throwable throwable) {
        reject(null, null, throwable);
    }
}
