// Stand-in for OkHttp's Call: one HTTP request that can be cancelled.
package okhttp3;

public interface Call {
    void cancel();
}
