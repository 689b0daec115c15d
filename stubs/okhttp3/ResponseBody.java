// Stand-in for OkHttp's ResponseBody: the body text of a response.
package okhttp3;

import java.io.IOException;

public class ResponseBody {
    private final String text;

    public ResponseBody(String text) {
        this.text = text;
    }

    public String string() throws IOException {
        return text;
    }
}
