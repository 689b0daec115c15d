/*
 * Runs a local HTTP server and feeds its URLs to the Lottie view manager of the started app. Two
 * views load the same JSON URL, and the request counter shows a single fetch. A 404 with a text
 * body and a 500 with none each raise an OnAnimationFailureEvent on the Fabric event dispatcher,
 * whose message, surface id and view tag are checked. A zipped .lottie file yields the animation
 * JSON it holds. The server is stopped in finally, so a failing assertion still releases its port.
 */
package app.lottie;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import animation.AnimationView;

import com.airbnb.android.react.lottie.LottieAnimationViewManager;
import com.airbnb.android.react.lottie.OnAnimationFailureEvent;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.defaults.a_2;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.uimanager.ThemedReactContext;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LottieUrlTest {
    @Test
    public void urlAnimationIsCachedAFailedFetchReportsItsStatusWithOrWithoutABodyAndADotLottieGivesItsAnimation() throws Exception {
        // Counts requests handled by the catch-all context only; the other two contexts do not
        // touch it.
        AtomicInteger fetches = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // HttpServer picks the context with the longest matching path prefix, so this one takes
        // every path except /empty.json and /spin.lottie. It answers /spin.json with 200 and JSON,
        // and any other path with 404 and a text body.
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/spin.json");
            byte[] body = (found ? "{\"v\":\"5.7.4\",\"layers\":[]}" : "no such animation").getBytes();
            fetches.incrementAndGet();
            exchange.getResponseHeaders().add("Content-Type", found ? "application/json" : "text/plain");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/empty.json", exchange -> {
            // A length of -1 sends no body, which gives the failure message with nothing after the
            // status.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.createContext("/spin.lottie", exchange -> {
            // The manifest lists one animation whose JSON sits at animations/spin.json. Its
            // version 5.9.0 differs from spin.json's 5.7.4, so the assertion shows which file was
            // used.
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("manifest.json"));
                out.write("{\"animations\":[{\"id\":\"spin\"}]}".getBytes());
                out.putNextEntry(new ZipEntry("animations/spin.json"));
                out.write("{\"v\":\"5.9.0\",\"layers\":[]}".getBytes());
            }
            exchange.getResponseHeaders().add("Content-Type", "application/zip");
            // zip.size() is read only after the try block has closed the ZipOutputStream, which
            // writes the archive's remaining bytes, so the announced length matches what writeTo
            // sends.
            exchange.sendResponseHeaders(200, zip.size());
            try (OutputStream out = exchange.getResponseBody()) {
                zip.writeTo(out);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            a_2.a = null;
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ReactHostImpl host = (ReactHostImpl) ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost();
            ReactContext react = host.getCurrentReactContext();
            UIManager uiManager = react.getFabricUIManager();
            // Surface id 7 is what the failure events below are expected to carry.
            ThemedReactContext themed = new ThemedReactContext(react, activity, 7);
            LottieAnimationViewManager manager = (LottieAnimationViewManager) host.getViewManager("LottieAnimationView");

            AnimationView first = manager.createView(themed);
            manager.updateProperties(first, JavaOnlyMap.of("sourceURL", base + "/spin.json"));
            AnimationView second = manager.createView(themed);
            // The second view loads the same URL through the setter directly; the count of 1 below
            // means it was not fetched again.
            manager.setSourceURL(second, base + "/spin.json");
            assertEquals("5.7.4", second.getComposition().json.getString("v"));
            assertEquals(1, fetches.get());
            // Removed sources are skipped: the animation stays.
            manager.updateProperties(second, JavaOnlyMap.of("sourceURL", null, "sourceName", null));
            assertEquals("5.7.4", second.getComposition().json.getString("v"));

            // Tag 3 is given so the failure event's viewTag can be checked.
            first.setId(3);
            manager.setSourceURL(first, base + "/gone.json");
            // The dispatcher's list keeps events in order: index 0 is this 404, and index 1 is the
            // 500 that follows.
            OnAnimationFailureEvent failure = (OnAnimationFailureEvent) uiManager.getEventDispatcher().dispatched.get(0);
            assertEquals("Unable to fetch " + base + "/gone.json. Failed with 404\nno such animation\n", failure.error);
            assertEquals(7, failure.surfaceId);
            assertEquals(3, failure.viewTag);
            // A failure with no body still reports its status.
            manager.setSourceURL(first, base + "/empty.json");
            failure = (OnAnimationFailureEvent) uiManager.getEventDispatcher().dispatched.get(1);
            assertEquals("Unable to fetch " + base + "/empty.json. Failed with 500\n", failure.error);

            // A .lottie file gives its animation, not its manifest.
            AnimationView dotLottie = manager.createView(themed);
            manager.setSourceURL(dotLottie, base + "/spin.lottie");
            assertEquals("5.9.0", dotLottie.getComposition().json.getString("v"));
        } finally {
            server.stop(0);
        }
    }
}
