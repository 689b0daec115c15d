/*
 * Builds an animated Drawable for decoded images that are U3.b_2 instances, and c reports which
 * images it can handle. The method a takes the animated image out of the closeable image and wraps
 * it in a backend sized to its full bounds. It then picks a frame cache, a frame renderer and a
 * preparation strategy, and stacks an animation backend, an inactivity-check backend and the
 * returned drawable on top of each other. The executors, clock, bitmap factory, bitmap cache and
 * the frame-cache, prefetch and size settings are set once in the constructor and read again on
 * every call to a.
 */
package app.image.animated;

import N3.k_2;

import U2.j;

import U5.n_2;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.google.android.gms.internal.ads.ri;

import x3.h_2;

public final class AnimatedDrawableFactory implements T3.a_2 {
    public final S2.f_2 uiThreadExecutor;
    public final k_2<common.CacheKey, U3.d_2> bitmapCache;
    public final RealtimeSinceBootClock clock;
    public final PackagerStatusChecker factoryHolder;
    public final j frameCacheFlag;
    public final S2.e_2 serialExecutor;
    public final M3.b_2 platformBitmapFactory;

    public final j allowPrefetch;
    public final j maxWidth;
    public final j maxHeight;

    /**
     * Only stores references. No supplier's a field is read here, so the settings are read fresh
     * each time a builds a drawable.
     */
    public AnimatedDrawableFactory(
            PackagerStatusChecker factoryHolder,
            S2.f_2 uiThreadExecutor,
            S2.e_2 serialExecutor,
            RealtimeSinceBootClock clock,
            M3.b_2 platformBitmapFactory,
            k_2 bitmapCache,
            ConstantTwoSupplier cacheTypeSupplier,
            ConstantThreeSupplier framesToPrepareSupplier,
            j frameCacheFlagSupplier,
            j allowPrefetchSupplier,
            j maxWidthSupplier,
            j maxHeightSupplier
    ) {
        this.factoryHolder = factoryHolder;
        this.uiThreadExecutor = uiThreadExecutor;
        this.serialExecutor = serialExecutor;
        this.clock = clock;
        this.platformBitmapFactory = platformBitmapFactory;
        this.bitmapCache = bitmapCache;

        this.frameCacheFlag = frameCacheFlagSupplier;
        this.maxWidth = maxWidthSupplier;
        this.allowPrefetch = allowPrefetchSupplier;
        this.maxHeight = maxHeightSupplier;
    }

    /**
     * Accepts exactly the images that a turns into a drawable; a returns null for every other
     * type.
     */
    @Override
    public final boolean c(U3.d_2 image) {
        return image instanceof U3.b_2;
    }

    /**
     * Each call builds its own backend chain and drawable. Only the drawable util on the shared
     * factory is reused across calls.
     */
    @Override
    public final Drawable a(U3.d_2 image) {
        boolean isAnimated = image instanceof U3.b_2;
        v3.c_2 fixedPreparationStrategy = null;
        if (!isAnimated) {
            return null;
        }
        U3.b_2 closeableImage = (U3.b_2) image;
        H3.c_2 previewImage;
        // The result field is read under the image's own lock, here and again below. This first
        // read only finds the preview image, whose bitmap config is used for prepared frames.
        synchronized (closeableImage) {
            ri imageResult = closeableImage.d;
            previewImage = imageResult == null ? null : (H3.c_2) imageResult.c;
        }
        ri imageResult;
        synchronized (closeableImage) {
            imageResult = closeableImage.d;
        }
        // Throws NullPointerException when the image holds no result, before any backend object is
        // built.
        imageResult.getClass();

        Bitmap.Config config;
        if (previewImage != null) {
            config = previewImage.p();
        } else {
            config = null;
        }

        H3.c_2 animatedImage = (H3.c_2) imageResult.c;
        // The frame bounds span the whole animated image, e.g. a 200x100 image gives Rect(0, 0,
        // 200, 100).
        final Rect rect = new Rect(
                0,
                0,
                animatedImage.getWidth(),
                animatedImage.getHeight()
        );

        AnimatedFactoryV2Impl animatedFactory = (AnimatedFactoryV2Impl) this.factoryHolder.callbackTarget;
        // The drawable util is created on first use and stored on the shared factory, so every
        // drawable built from it reuses it.
        if (animatedFactory.g == null) {
            animatedFactory.g = new K3.a_2();
        }
        K3.a_2 drawableUtil = animatedFactory.g;
        J3.a_2 animatedBackend = new J3.a_2(
                drawableUtil, imageResult, rect, animatedFactory.d
        );
        // The same animationInformation is later handed to both the preparation strategy and the
        // animation backend.
        n_2 animationInformation = new n_2(
                animatedBackend);
        // The cache type is 2, so the frame cache is the u3.b_2 built with false.
        int cacheType = 2;
        t3.b_2 bitmapFrameCache;
        // Types 1 and 2 both key frames by the result's hashCode in the shared bitmap cache and
        // differ only in the boolean given to u3.b_2. Type 3 gives a c8.a_2 with b set to -1, and
        // any other value gives a ka.f_2.
        if (cacheType == 1) {
            int id = imageResult.hashCode();
            u3.a_2 cacheKey = new u3.a_2(id, false);
            J3.c_2 animatedFrameCache = new J3.c_2(
                    cacheKey, bitmapCache
            );
            bitmapFrameCache = new u3.b_2(
                    animatedFrameCache, true
            );
        } else if (cacheType != 2) {
            if (cacheType != 3) {
                bitmapFrameCache = new ka.f_2();
            } else {
                c8.a_2 keepLastFrameCache = new c8.a_2();
                bitmapFrameCache = keepLastFrameCache;
                keepLastFrameCache.b = -1;
            }
        } else {
            int id = imageResult.hashCode();
            u3.a_2 cacheKey = new u3.a_2(id, false);
            J3.c_2 animatedFrameCache = new J3.c_2(
                    cacheKey, bitmapCache
            );
            bitmapFrameCache = new u3.b_2(
                    animatedFrameCache, false
            );
        }

        // The renderer, the strategy choice and the animation backend each read this same flag
        // field.
        boolean frameCacheEnabled = (Boolean) frameCacheFlag.a;
        y3.a_2 frameRenderer = new y3.a_2(bitmapFrameCache, animatedBackend, frameCacheEnabled);
        // framesToPrepare is 3, so the fixed preparation strategy and the frame preparer are always
        // built.
        int framesToPrepare = 3;
        v3.b_2 framePreparer;
        if (framesToPrepare > 0) {
            fixedPreparationStrategy = new v3.c_2(framesToPrepare);
            // Prepared frames use the preview image's config when one was found, otherwise
            // ARGB_8888.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            framePreparer = new v3.b_2(
                    platformBitmapFactory, frameRenderer, config, serialExecutor
            );
        } else {
            framePreparer = null;
        }

        v3.a_2 preparationStrategy;
        // With the frame cache on, the strategy is a frame loader that uses maxWidth, maxHeight and
        // the prefetch flag. Otherwise the fixed preparation strategy serves.
        if ((Boolean) frameCacheFlag.a) {
            // The loader factory gets the current maximum frame width and height, and the strategy
            // is keyed by the result's b field read as a String.
            h_2 loaderFactory = new h_2(platformBitmapFactory, (Integer) maxWidth.a, (Integer) maxHeight.a);
            boolean prefetchAllowed = (Boolean) allowPrefetch.a;
            preparationStrategy = new v3.e_2(
                    (String) imageResult.b, animationInformation, frameRenderer, loaderFactory, prefetchAllowed);
        } else {
            preparationStrategy = fixedPreparationStrategy;
        }
        // Takes the cache, renderer, strategy and preparer built above. framePreparer is null only
        // when framesToPrepare is not positive.
        t3.a_2 bitmapAnimationBackend = new t3.a_2(platformBitmapFactory, bitmapFrameCache, animationInformation, frameRenderer, (Boolean) frameCacheFlag.a, preparationStrategy, framePreparer);
        // The same backend fills both backend slots of the inactivity-check wrapper, which also
        // takes the clock and the UI-thread executor.
        s3.b_2 inactivityCheckBackend = new s3.b_2<>(
                bitmapAnimationBackend, bitmapAnimationBackend, clock, uiThreadExecutor
        );
        return new z3.a_2(
                inactivityCheckBackend
        );
    }
}
