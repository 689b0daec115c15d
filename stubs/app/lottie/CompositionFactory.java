// Stand-in for Lottie's LottieCompositionFactory: parses an animation's JSON, plain or in a zip.
package app.lottie;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class CompositionFactory {
    private CompositionFactory() {}

    /**
     * cacheKey is ignored here, while Lottie caches the parsed composition under it.
     */
    public static LottieResult fromJsonStream(InputStream stream, String cacheKey) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new LottieResult<>(new LottieComposition(new JSONObject(out.toString("UTF-8"))));
        } catch (IOException | JSONException e) {
            return new LottieResult<>(e);
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
                // already read or failed
            }
        }
    }

    public static LottieResult fromZipStream(Context context, ZipInputStream stream, String cacheKey) {
        try {
            ZipEntry entry;
            while ((entry = stream.getNextEntry()) != null) {
                // A .lottie file's manifest.json describes the animations; the animation is another entry.
                if (entry.getName().endsWith(".json") && !entry.getName().equalsIgnoreCase("manifest.json")) {
                    // Only this JSON entry is read here; Lottie also loads images and fonts packed
                    // in the zip into the composition.
                    return fromJsonStream(stream, cacheKey);
                }
            }
            return new LottieResult<>(new IllegalArgumentException("Unable to parse composition"));
        } catch (IOException e) {
            return new LottieResult<>(e);
        }
    }
}
