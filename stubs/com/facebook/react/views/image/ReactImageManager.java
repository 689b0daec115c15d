// Stand-in for React Native's image view manager: a view's source is taken from the memory cache, else read from the
// app's disk cache or fetched, decoded through Fresco's animated GIF and WebP decoders when its header says so, and
// shown as an animated drawable; other images as bitmaps. Decoded animations stay in the memory cache until evicted.
package com.facebook.react.views.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.image.animated.AnimatedDrawableFactory;
import app.image.animated.ConstantThreeSupplier;
import app.image.animated.ConstantTwoSupplier;
import app.image.animated.GifDecoderFactory;
import app.image.animated.MultiTypeDelegate;
import app.callbacks.MultiCallback;
import app.image.animated.PackagerStatusChecker;
import app.task.AssetFetchCallable;
import app.task.StagedDiskCache;
import app.utils.CommonUtils;

import cachekeys.ImageKey;

import common.CacheKey;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerDelegate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * React Native's manager shows images in a Fresco-backed ReactImageView, loads them off the UI
 * thread, and picks the source that best fits the view's size. This stub uses a plain ImageView
 * and loads and decodes on the calling thread. It always takes the first source and handles only
 * the src and source props. A failed load just clears the image and sends no error event. Commands
 * are ignored.
 */
public class ReactImageManager extends ViewManager<ImageView> {
    private final AnimatedFactoryV2Impl animatedFactory = new AnimatedFactoryV2Impl(new M3.b_2(), false, false);
    public final N3.k_2<CacheKey, U3.d_2> memoryCache;
    private final StagedDiskCache diskCache;
    private final AnimatedDrawableFactory drawableFactory;

    /** Applies the props JS sets: "src" or "source", a list of sources whose first uri is shown (none if it cannot be loaded). */
    private final ViewManagerDelegate delegate = new ViewManagerDelegate() {
        @Override
        public void setProperty(View view, String propName, Object value) {
            if ("src".equals(propName) || "source".equals(propName)) {
                ReadableArray sources = (ReadableArray) value;
                try {
                    setSource((ImageView) view, sources == null || sources.size() == 0 ? null : sources.getMap(0).getString("uri"));
                } catch (IOException e) {
                    ((ImageView) view).setImageDrawable(null);
                }
            }
        }

        @Override
        public void receiveCommand(View view, String commandName, ReadableArray args) {
        }
    };

    public ReactImageManager(StagedDiskCache diskCache, N3.k_2<CacheKey, U3.d_2> memoryCache) {
        this.diskCache = diskCache;
        this.memoryCache = memoryCache;
        drawableFactory = new AnimatedDrawableFactory(
                new PackagerStatusChecker(animatedFactory), Runnable::run, Runnable::run, new RealtimeSinceBootClock(),
                animatedFactory.a, memoryCache, new ConstantTwoSupplier(), new ConstantThreeSupplier(),
                new U2.j(false), new U2.j(false), new U2.j(0), new U2.j(0));
    }

    @Override
    public String getName() {
        return "RCTImageView";
    }

    @Override
    public ViewManagerDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected ImageView createViewInstance(ThemedReactContext context) {
        return new ImageView(context);
    }

    /** Shows the image at the uri; with none (the source removed), no image. */
    public void setSource(ImageView view, String uri) throws IOException {
        if (uri == null) {
            view.setImageDrawable(null);
            return;
        }
        U3.d_2 cached = memoryCache.get(new ImageKey(uri));
        if (cached != null) {
            view.setImageDrawable(drawableFactory.c(cached) ? drawableFactory.a(cached) : null);
            return;
        }
        image.EncodedImage encoded = (image.EncodedImage) new AssetFetchCallable(new AtomicBoolean(false), diskCache, new ImageKey(uri), 0).call();
        byte[] bytes = encoded == null ? read(uri) : ((memory.PooledBuffer) encoded.a.K()).bytes;
        if (encoded != null) {
            encoded.close();
        }
        S3.c_2 decoder = null;
        if (CommonUtils.startsWith(bytes, CommonUtils.getAsciiBytes("GIF8"))) {
            decoder = new GifDecoderFactory(animatedFactory);
        } else if (CommonUtils.startsWith(bytes, CommonUtils.getAsciiBytes("RIFF"))
                && CommonUtils.matchesAt(8, bytes, CommonUtils.getAsciiBytes("WEBP"))) {
            decoder = new MultiTypeDelegate(animatedFactory, 0);
        }
        if (decoder == null) {
            view.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            return;
        }
        U3.d_2 image = decoder.a(new U3.j(references.CloseableRef.of(new X2.g_2(bytes)), uri), bytes.length, null,
                new O3.c_2(Bitmap.Config.ARGB_8888));
        memoryCache.put(new ImageKey(uri), image);
        view.setImageDrawable(drawableFactory.c(image) ? drawableFactory.a(image) : null);
    }

    /** Fresco's evictFromMemoryCache: drops the decoded images of the URI. */
    public void evictFromMemoryCache(String uri) {
        memoryCache.removeAll(new MultiCallback(Uri.parse(uri), 0));
    }

    private static byte[] read(String uri) throws IOException {
        try (InputStream in = new URL(uri).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
