// Stand-in for datatransport cct's LogResponse: the server's wait before the next request.
package payload;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse fromReader(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        BufferedReader buffered = new BufferedReader(reader);
        for (String line; (line = buffered.readLine()) != null; ) {
            text.append(line);
        }
        try {
            // A missing nextRequestWaitMillis gives 0 here, where the library's parser throws an
            // IOException instead.
            return new LogResponse(new JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
