// Stand-in for Play services basement's IOUtils.
package streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
    public static long copy(InputStream input, OutputStream output, boolean close) throws IOException {
        byte[] buffer = new byte[4096];
        long total = 0;
        try {
            for (int read; (read = input.read(buffer)) != -1; total += read) {
                output.write(buffer, 0, read);
            }
        } finally {
            if (close) {
                input.close();
                output.close();
            }
        }
        return total;
    }
}
