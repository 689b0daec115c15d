// Stand-in for Lottie's LottieResult: a composition or the error that stopped it.
package app.lottie;

public class LottieResult<V> {
    public final V value;
    public final Throwable exception;

    public LottieResult(Object result) {
        this.value = result instanceof Throwable ? null : (V) result;
        this.exception = result instanceof Throwable ? (Throwable) result : null;
    }
}
