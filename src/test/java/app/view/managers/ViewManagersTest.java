/*
 * Starts the app, takes view managers by name from the React host and drives them as the renderer
 * would, through updateProperties maps and receiveCommand calls. The views are created in a themed
 * context for surface 1. Props arrive as JS numbers (doubles) and are expected in each setter's
 * own type, with null resetting to a default that differs per kind. Commands are dispatched by
 * name with an argument array. Results are read from the Android views themselves, through
 * Robolectric shadows, or from the props map of ReactViewGroup views.
 */
package app.view.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.defaults.a_2;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.views.view.ReactViewGroup;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;
import com.sun.net.httpserver.HttpServer;
import com.zalterio.camera.react.CameraView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Props and commands as the renderer applies them through the view managers the started app registered. */
@RunWith(RobolectricTestRunner.class)
public class ViewManagersTest {
    private ReactHostImpl host;
    private ThemedReactContext surface;

    @Before
    public void startTheApp() {
        a_2.a = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (ReactHostImpl) ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost();
        surface = new ThemedReactContext(host.getCurrentReactContext(), activity, 1);
    }

    private ViewManager manager(String name) {
        return host.getViewManager(name);
    }

    /**
     * Only for managers whose views are ReactViewGroup; any other view fails the cast.
     */
    private static Map<String, Object> props(View view) {
        return ((ReactViewGroup) view).props;
    }

    @Test
    public void propsReachTheTypedSetterOfTheKindWithInlineDefaultsOrTheBase() {
        ViewManager drawer = manager("AndroidDrawerLayout");
        View drawerView = drawer.createView(surface);
        // Doubles from JS arrive as their setters' types: drawerWidth is expected as a float and
        // opacity as the view's alpha.
        drawer.updateProperties(drawerView, JavaOnlyMap.of("drawerWidth", 240.0, "drawerPosition", "right", "opacity", 0.5));
        assertEquals(240f, props(drawerView).get("drawerWidth"));
        assertEquals("right", props(drawerView).get("drawerPosition"));
        assertEquals(0.5f, drawerView.getAlpha(), 0f);
        // A null drawerWidth is expected to clear the value rather than set a default.
        drawer.updateProperties(drawerView, JavaOnlyMap.of("drawerWidth", null));
        assertNull(props(drawerView).get("drawerWidth"));

        ViewManager web = manager("RNCWebView");
        WebView webView = (WebView) web.createView(surface);
        // textZoom 150.0 becomes the int 150, and the newSource map's uri is loaded.
        web.updateProperties(webView, JavaOnlyMap.of("javaScriptEnabled", false, "textZoom", 150.0,
                "newSource", JavaOnlyMap.of("uri", "http://localhost/page")));
        assertFalse(webView.getSettings().getJavaScriptEnabled());
        assertEquals(150, webView.getSettings().getTextZoom());
        assertEquals("http://localhost/page", shadowOf(webView).getLastLoadedUrl());
        // Null restores the WebView default, with JavaScript on.
        web.updateProperties(webView, JavaOnlyMap.of("javaScriptEnabled", null));
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        ViewManager group = manager("RNSVGGroup");
        View groupView = group.createView(surface);
        // The group keeps strokeWidth as a double, fills the null fillOpacity with 1, and turns
        // the double color into a ColorDrawable background.
        group.updateProperties(groupView, JavaOnlyMap.of("opacity", 0.25, "strokeWidth", 2.0, "fillOpacity", null,
                "backgroundColor", (double) Color.RED));
        assertEquals(0.25f, groupView.getAlpha(), 0f);
        assertEquals(2.0, props(groupView).get("strokeWidth"));
        assertEquals(1f, props(groupView).get("fillOpacity"));
        assertEquals(Color.RED, ((ColorDrawable) groupView.getBackground()).getColor());
        // A null strokeWidth resets it to 1.0.
        group.updateProperties(groupView, JavaOnlyMap.of("strokeWidth", null));
        assertEquals(1.0, props(groupView).get("strokeWidth"));

        ViewManager modal = manager("RCTModalHostView");
        View modalView = modal.createView(surface);
        // identifier 3.0 is expected as the int 3, and the null animated as false.
        modal.updateProperties(modalView, JavaOnlyMap.of("visible", true, "identifier", 3.0, "animated", null));
        assertEquals(true, props(modalView).get("visible"));
        assertEquals(3, props(modalView).get("identifier"));
        assertEquals(false, props(modalView).get("animated"));

        ViewManager svg = manager("RNSVGSvgViewAndroid");
        View svgView = svg.createView(surface);
        // The color double is expected as an int and the string bbWidth is kept as is; a null
        // meetOrSlice gives 0.
        svg.updateProperties(svgView, JavaOnlyMap.of("borderColor", (double) Color.BLUE, "meetOrSlice", null, "opacity", 0.5, "bbWidth", "50%"));
        assertEquals(Color.BLUE, props(svgView).get("borderColor"));
        assertEquals("50%", props(svgView).get("bbWidth"));
        assertEquals(0, props(svgView).get("meetOrSlice"));
        assertEquals(0.5f, svgView.getAlpha(), 0f);
        // A null bbWidth resets it to the double 0.0.
        svg.updateProperties(svgView, JavaOnlyMap.of("bbWidth", null));
        assertEquals(0.0, props(svgView).get("bbWidth"));
    }

    /** The image's sources and the camera's zoom reach their setters; removed, they give no image and the default zoom; an
     * image that cannot be loaded gives none. */
    @Test
    public void imageAndCameraPropsAndTheirDefaults() throws Exception {
        ViewManager image = manager("RCTImageView");
        ImageView imageView = (ImageView) image.createView(surface);
        File png = File.createTempFile("image", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 2x2 PNG on disk, so loading it is expected to give a drawable.
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JavaOnlyMap shown = JavaOnlyMap.of("src", JavaOnlyArray.of(JavaOnlyMap.of("uri", png.toURI().toString())));
        image.updateProperties(imageView, shown);
        assertNotNull(imageView.getDrawable());
        image.updateProperties(imageView, JavaOnlyMap.of("source", null));
        assertNull(imageView.getDrawable());

        // A source its server answers 404 for, then with the server gone, gives no image; a good one in the next update shows.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request gets a 404 with no body.
        server.createContext("/", exchange -> exchange.sendResponseHeaders(404, -1));
        server.start();
        String unloadable = "http://127.0.0.1:" + server.getAddress().getPort() + "/van.png";
        // Two passes: in the first the server answers 404, then it is stopped and the connection
        // fails. Each pass shows the good image first, so the unloadable source has to clear an
        // existing drawable.
        for (int stopped = 0; stopped < 2; stopped++) {
            image.updateProperties(imageView, shown);
            image.updateProperties(imageView, JavaOnlyMap.of("src", JavaOnlyArray.of(JavaOnlyMap.of("uri", unloadable))));
            assertNull(imageView.getDrawable());
            server.stop(0);
        }
        // A good source after both failures is expected to show again.
        image.updateProperties(imageView, shown);
        assertNotNull(imageView.getDrawable());

        ViewManager camera = manager("CameraView");
        CameraView cameraView = (CameraView) camera.createView(surface);
        camera.updateProperties(cameraView, JavaOnlyMap.of("zoom", 2.0));
        // Removing zoom is expected to give 1.0, not the 2.0 set just before.
        camera.updateProperties(cameraView, JavaOnlyMap.of("zoom", null));
        assertEquals(1.0f, cameraView.captureOptions.retrieve(CameraView.ZOOM_RATIO));
    }

    @Test
    public void commandsReachTheManagerWithTheirArgumentsAndUnknownOnesAreDroppedOrPassedOn() {
        ViewManager drawer = manager("AndroidDrawerLayout");
        View drawerView = drawer.createView(surface);
        // Commands arrive by name with their arguments as an array, here empty.
        drawer.receiveCommand(drawerView, "openDrawer", JavaOnlyArray.of());
        assertEquals(true, props(drawerView).get("drawerOpen"));
        drawer.receiveCommand(drawerView, "closeDrawer", JavaOnlyArray.of());
        drawer.receiveCommand(drawerView, "toggleDrawer", JavaOnlyArray.of());
        assertEquals(false, props(drawerView).get("drawerOpen"));

        ViewManager web = manager("RNCWebView");
        WebView webView = (WebView) web.createView(surface);
        web.receiveCommand(webView, "loadUrl", JavaOnlyArray.of("http://localhost/next"));
        // postMessage is expected to evaluate JavaScript holding the message as {data: "hello"},
        // and clearCache(true) to include disk files. print has no assertion and only has to run
        // without throwing.
        web.receiveCommand(webView, "postMessage", JavaOnlyArray.of("hello"));
        web.receiveCommand(webView, "clearCache", JavaOnlyArray.of(true));
        web.receiveCommand(webView, "print", JavaOnlyArray.of());
        assertEquals("http://localhost/next", shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("{data: \"hello\"}"));
        assertTrue(shadowOf(webView).didClearCacheIncludeDiskFiles());

        ViewManager searchBar = manager("RNSSearchBar");
        View searchView = searchBar.createView(surface);
        // setText, toggleCancelButton and focus are read back from props; selectAll has no
        // assertion.
        searchBar.receiveCommand(searchView, "setText", JavaOnlyArray.of("vans"));
        searchBar.receiveCommand(searchView, "toggleCancelButton", JavaOnlyArray.of(true));
        searchBar.receiveCommand(searchView, "focus", JavaOnlyArray.of());
        searchBar.receiveCommand(searchView, "selectAll", JavaOnlyArray.of());
        assertEquals("vans", props(searchView).get("text"));
        assertEquals(true, props(searchView).get("cancelButtonShown"));
        assertEquals(true, props(searchView).get("focused"));
        // Cancelling is expected to empty the text and drop focus.
        searchBar.receiveCommand(searchView, "cancelSearch", JavaOnlyArray.of());
        assertEquals("", props(searchView).get("text"));
        assertEquals(false, props(searchView).get("focused"));

        // Kinds without a command branch pass every command on to the base, which has none.
        ViewManager group = manager("RNSVGGroup");
        group.receiveCommand(group.createView(surface), "openDrawer", JavaOnlyArray.of());
        ViewManager line = manager("RNSVGLine");
        // Neither call has an assertion: reaching the end without an exception is the check.
        line.receiveCommand(line.createView(surface), "focus", JavaOnlyArray.of());
    }
}
