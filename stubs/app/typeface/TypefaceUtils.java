// Stand-in for AndroidX core's TypefaceCompatUtil: maps a font file into memory.
package app.typeface;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class TypefaceUtils {
    private TypefaceUtils() {
    }

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // Reads uri.getPath() as a file, unlike AndroidX, which uses ContentResolver.
        try (FileInputStream in = new FileInputStream(uri.getPath())) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
