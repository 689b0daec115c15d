package app.callbacks;

import com.facebook.react.bridge.Promise;

/** Keeps what a module answered JavaScript. */
final class PromiseRecorder implements Promise {
    Object value;
    String code;
    Throwable error;
    boolean settled;

    @Override
    public void resolve(Object value) {
        this.value = value;
        settled = true;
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
        this.error = throwable;
        settled = true;
    }

    @Override
    public void reject(Throwable throwable) {
        reject(null, null, throwable);
    }
}
