package app.lottie;

import logging.Logger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

/**
 * Wraps an {@link HttpURLConnection} and builds an error message for failed responses.
 */
public final class ConnectionResponse implements Closeable {

    public final HttpURLConnection connection;

    public ConnectionResponse(HttpURLConnection connection) {
        this.connection = connection;
    }

    // -------------------------------------------------------------------------
    // Error reporting
    // -------------------------------------------------------------------------

    /**
     * Returns an error message if the HTTP response code is not 2xx;
     * returns {@code null} if the request was successful.
     */
    public final String getErrorMessage() {
        HttpURLConnection conn = connection;
        boolean ok2xx;
        try {
            int code = conn.getResponseCode();
            // Integer division keeps only the hundreds digit, so 204 / 100 == 2 counts as success
            // and 302 / 100 == 3 does not.
            ok2xx = code / 100 == 2;
        } catch (IOException e) {
            // A status that cannot be read counts as a failure, so a message is still built; if
            // reading the status fails again below, that exception's message is returned.
            ok2xx = false;
        } catch (NullPointerException e) {
            Logger.error("get error failed ", e);
            return e.getMessage();
        }

        // A null result is the only signal of success; any non-null string means failure.
        if (ok2xx) return null;

        try {
            StringBuilder sb = new StringBuilder();
            sb.append("Unable to fetch ");
            sb.append(conn.getURL());
            sb.append(". Failed with ");
            sb.append(conn.getResponseCode());
            sb.append("\n");
            // A failure while reading the error body makes the catch below return only the
            // exception message, dropping the URL and code text built so far.
            sb.append(readErrorStream(conn));
            return sb.toString();
        } catch (IOException | NullPointerException e) {
            Logger.error("get error failed ", e);
            return e.getMessage();
        }
    }

    // -------------------------------------------------------------------------
    // Stream reading
    // -------------------------------------------------------------------------

    /**
     * Reads the HTTP error stream from the given connection and returns it as a String.
     * Silently swallows exceptions on close.
     */
    public static String readErrorStream(HttpURLConnection connection) throws IOException {
        // A failure sent with no body has no error stream, and its body reads as "".
        InputStream errorStream = connection.getErrorStream();
        if (errorStream == null) {
            return "";
        }
        // Bytes are decoded with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder sb = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line, including the last, gets a trailing '\n'; an empty body yields "".
                sb.append(line).append('\n');
            }
        } finally {
            try {
                reader.close();
            } catch (Exception ignored) {
                // silently ignore — nothing we can do here
            }
        }
        return sb.toString();
    }

    // -------------------------------------------------------------------------
    // Closeable
    // -------------------------------------------------------------------------

    /**
     * Disconnects the underlying {@link HttpURLConnection}.
     */
    @Override
    public final void close() {
        connection.disconnect();
    }
}
