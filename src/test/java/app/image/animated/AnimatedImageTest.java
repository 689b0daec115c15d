/*
 * Checks how the app's image view manager turns animated images into drawables and caches them.
 * The GIF and WebP bytes are built here and written to temp files. The first test shows a GIF in
 * two views, then a WebP, and follows the memory cache size, which is expected to equal the sum of
 * the encoded file lengths it holds. The second serves a GIF from a local HTTP server, prefetches
 * it through the ImageLoader module and stops the server. queryCache must then report it from
 * memory, from disk after the activity is rebuilt, and nowhere after clearSensitiveData.
 */
package app.image.animated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.ImageView;

import app.testing.JsPromise;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.defaults.a_2;
import com.facebook.react.modules.fresco.FrescoModule;
import com.facebook.react.modules.image.ImageLoaderModule;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.views.image.ReactImageManager;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AnimatedImageTest {
    /** A 3x2 GIF whose frames last the given hundredths of a second. */
    static byte[] gif(int... delays) {
        // An empty delay list yields only the header, the descriptor and the closing byte.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("GIF89a".getBytes(), 0, 6);
        out.write(new byte[] {3, 0, 2, 0, 0, 0, 0}, 0, 7);
        for (int delay : delays) {
            // The (byte) cast keeps only the low 8 bits of the delay, so 300 would be written as
            // 44. The delays summed over frames give the loop length, e.g. 10 + 10 + 5 hundredths
            // is 250 ms.
            out.write(new byte[] {0x21, (byte) 0xf9, 4, 0, (byte) delay, 0, 0, 0}, 0, 8);
            out.write(new byte[] {0x2c, 0, 0, 0, 0, 3, 0, 2, 0, 0, 2, 1, 0x44, 0}, 0, 14);
        }
        out.write(0x3b);
        return out.toByteArray();
    }

    /** An animated 4x3 WebP (no frame data) whose frames last the given milliseconds. */
    static byte[] webp(int... durations) {
        // Little-endian as RIFF fields are. Each frame adds exactly 24 bytes below (4 tag, 4 size,
        // 12 zero, 2 duration, 2 zero), which is what the per-frame term reserves.
        ByteBuffer chunks = ByteBuffer.allocate(30 + 24 * durations.length).order(ByteOrder.LITTLE_ENDIAN);
        chunks.put("WEBPVP8X".getBytes()).putInt(10).putInt(2).put(new byte[] {3, 0, 0, 2, 0, 0});
        for (int duration : durations) {
            // The duration is written as 16 bits, so only values up to 65535 survive the cast; 40
            // and 60 give a loop of 100 ms.
            chunks.put("ANMF".getBytes()).putInt(16).put(new byte[12]).putShort((short) duration).put(new byte[2]);
        }
        // The outer buffer adds 8 bytes for its tag and the length field, which carries the inner
        // buffer's capacity.
        ByteBuffer riff = ByteBuffer.allocate(8 + chunks.capacity()).order(ByteOrder.LITTLE_ENDIAN);
        return riff.put("RIFF".getBytes()).putInt(chunks.capacity()).put(chunks.array()).array();
    }

    /**
     * Returns a file: URI so the image is read from local disk. Each call makes a new temp file,
     * so equal bytes still get distinct URIs.
     */
    static String file(byte[] bytes) throws Exception {
        File file = File.createTempFile("image", ".bin");
        Files.write(file.toPath(), bytes);
        return file.toURI().toString();
    }

    @Test
    public void animatedGifAndWebpBuildTheirDrawablesAndAreShownFromTheMemoryCache() throws Exception {
        a_2.a = null;
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReactHostImpl host = (ReactHostImpl) ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost();
        ReactContext react = host.getCurrentReactContext();
        ReactImageManager manager = (ReactImageManager) host.getViewManager("RCTImageView");
        ImageView view = manager.createView(new ThemedReactContext(react, activity, 1));
        // Three frames at 10, 10 and 5 hundredths give the 250 ms loop checked below.
        byte[] gif = gif(10, 10, 5);
        String gifUri = file(gif);
        manager.setSource(view, gifUri);

        z3.a_2 drawable = (z3.a_2) view.getDrawable();
        t3.a_2 backend = (t3.a_2) drawable.backend.backend;
        // The two 3s below are the fixture's own numbers: three frames were written and the GIF is
        // 3 pixels wide.
        assertFalse(((u3.b_2) backend.frameCache).reuse);
        assertEquals(3, ((v3.c_2) backend.preparationStrategy).framesToPrepare);
        assertEquals(3, ((J3.a_2) backend.renderer.backend).bounds.width());
        assertEquals(250, drawable.getLoopDurationMs());

        // The same GIF in a second view comes from the memory cache, counted once.
        ImageView again = manager.createView(new ThemedReactContext(react, activity, 1));
        manager.setSource(again, gifUri);
        // The memory cache is sized by encoded bytes, so one entry for the GIF file makes its size
        // exactly gif.length.
        assertEquals(gif.length, manager.memoryCache.getSizeInBytes());
        assertEquals(250, ((z3.a_2) again.getDrawable()).getLoopDurationMs());

        byte[] webp = webp(40, 60);
        // The first view switches to the WebP: 4 pixels wide and 40 + 60 = 100 ms.
        manager.setSource(view, file(webp));
        drawable = (z3.a_2) view.getDrawable();
        assertEquals(4, ((J3.a_2) ((t3.a_2) drawable.backend.backend).renderer.backend).bounds.width());
        assertEquals(100, drawable.getLoopDurationMs());

        // Both files are now held, so the size is the two encoded lengths added. Evicting by the
        // GIF's URI leaves the WebP's length and a single entry.
        assertEquals(gif.length + webp.length, manager.memoryCache.getSizeInBytes());
        manager.evictFromMemoryCache(gifUri);
        assertEquals(webp.length, manager.memoryCache.getSizeInBytes());
        assertEquals(1, manager.memoryCache.entries.entryCount());
    }

    /** A prefetched image shows from the disk cache with its server gone, then is answered from the memory cache; the
     * app's disk cache outlives reopening until sensitive data is cleared. */
    @Test
    public void prefetchedImagesShowFromTheDiskCacheAndStayThereAfterReopening() throws Exception {
        // One frame of 10 hundredths, shown below as a 100 ms loop.
        byte[] gif = gif(10);
        // Port 0 lets the system pick a free port, which is read back when building the URI.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, gif.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(gif);
            }
        });
        server.start();
        String uri = "http://127.0.0.1:" + server.getAddress().getPort() + "/spin.gif";
        a_2.a = null;
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        ReactHostImpl host = (ReactHostImpl) ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost();
        JsPromise prefetched = new JsPromise();
        ImageLoaderModule loader = (ImageLoaderModule) host.getCurrentReactContext().getNativeModule("ImageLoader");
        // await blocks up to 5 seconds and throws unless the promise resolved, so the prefetch
        // must finish with true.
        loader.prefetchImage(uri, 1, prefetched);
        assertEquals(true, prefetched.await());
        // With the server down, the image shown next can only come from what the prefetch stored.
        server.stop(0);
        ReactImageManager manager = (ReactImageManager) host.getViewManager("RCTImageView");
        ImageView view = manager.createView(new ThemedReactContext(host.getCurrentReactContext(), first.get(), 1));
        manager.setSource(view, uri);
        assertEquals(100, ((z3.a_2) view.getDrawable()).getLoopDurationMs());
        JsPromise inMemory = new JsPromise();
        loader.queryCache(JavaOnlyArray.of(uri), inMemory);
        assertEquals(Map.of(uri, "memory"), ((ReadableMap) inMemory.await()).toHashMap());
        // Removed from memory, so after reopening a hit can only come from the disk cache.
        manager.evictFromMemoryCache(uri);

        // Finishing and destroying the first activity, then building another, reopens the app. The
        // host object read earlier stays in use, while its React context and module are read
        // again.
        first.get().finish();
        first.pause().stop().destroy();
        Robolectric.buildActivity(MainActivity.class).setup();
        ReactContext react = host.getCurrentReactContext();
        loader = (ImageLoaderModule) react.getNativeModule("ImageLoader");
        JsPromise cached = new JsPromise();
        // The second URI was never fetched and is expected to be absent from the answer, not
        // mapped to any value.
        loader.queryCache(JavaOnlyArray.of(uri, uri + ".missing"), cached);
        assertEquals(Map.of(uri, "disk"), ((ReadableMap) cached.await()).toHashMap());

        ((FrescoModule) react.getNativeModule("FrescoModule")).clearSensitiveData();
        JsPromise cleared = new JsPromise();
        loader.queryCache(JavaOnlyArray.of(uri), cleared);
        assertEquals(Map.of(), ((ReadableMap) cleared.await()).toHashMap());
    }
}
