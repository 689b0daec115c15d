// Stand-in for OkHttp's Response (status code and body; accessors under their compiled names).
package okhttp3;

public class Response {
    private final int code;
    private final ResponseBody body;

    public Response(int code, ResponseBody body) {
        this.code = code;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public int _deprecated_code() {
        return code;
    }

    public ResponseBody _deprecated_body() {
        return body;
    }
}
