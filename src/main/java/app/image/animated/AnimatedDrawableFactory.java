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

/**
 * Builds drawables only for U3.b_2 images. c applies the same test, and a returns null for
 * anything else.
 */
public final class AnimatedDrawableFactory implements T3.a_2 {
    public final S2.f_2 bitmapCounter;
    public final k_2<common.CacheKey, U3.d_2> bitmapCache;
    public final RealtimeSinceBootClock clock;
    public final PackagerStatusChecker factoryHolder;
    public final j frameCacheFlag;
    public final S2.e_2 encodedCache;
    public final M3.b_2 platformBitmapFactory;

    public final j allowPrefetch;
    public final j maxWidth;
    public final j maxHeight;

    public AnimatedDrawableFactory(
            PackagerStatusChecker factoryHolder,
            S2.f_2 bitmapCounter,
            S2.e_2 encodedCache,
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
        this.bitmapCounter = bitmapCounter;
        this.encodedCache = encodedCache;
        this.clock = clock;
        this.platformBitmapFactory = platformBitmapFactory;
        this.bitmapCache = bitmapCache;

        this.frameCacheFlag = frameCacheFlagSupplier;
        this.maxWidth = maxWidthSupplier;
        this.allowPrefetch = allowPrefetchSupplier;
        this.maxHeight = maxHeightSupplier;
    }

    @Override
    public final boolean c(U3.d_2 image) {
        return image instanceof U3.b_2;
    }

    @Override
    public final Drawable a(U3.d_2 image) {
        boolean isAnimated = image instanceof U3.b_2;
        v3.c_2 bitmapAnimationBackendDropFrameManager = null;
        if (!isAnimated) {
            return null;
        }
        U3.b_2 closeableStaticBitmap = (U3.b_2) image;
        H3.c_2 previewImage;
        // d is read under the image's lock, and a preview is taken only when d is set.
        synchronized (closeableStaticBitmap) {
            ri imageReference = closeableStaticBitmap.d;
            previewImage = imageReference == null ? null : (H3.c_2) imageReference.c;
        }
        ri imageReference2;
        synchronized (closeableStaticBitmap) {
            imageReference2 = closeableStaticBitmap.d;
        }
        // Throws NullPointerException when d is null, so the image must hold a reference.
        imageReference2.getClass();

        Bitmap.Config config;
        // The bitmap config follows the preview. Without a preview it stays null until frame
        // preparation sets ARGB_8888.
        if (previewImage != null) {
            config = previewImage.p();
        } else {
            config = null;
        }

        H3.c_2 animatedImage = (H3.c_2) imageReference2.c;
        // Frames render into the animated image's full size, for example 0,0,320,240 for a 320 by
        // 240 image.
        final Rect rect = new Rect(
                0,
                0,
                animatedImage.getWidth(),
                animatedImage.getHeight()
        );

        AnimatedFactoryV2Impl gifAnimatedImageFactory = (AnimatedFactoryV2Impl) this.factoryHolder.callbackTarget;
        // The frame cache is created on first use and stored on the shared factory, so every
        // drawable built from it reuses it.
        if (gifAnimatedImageFactory.g == null) {
            gifAnimatedImageFactory.g = new K3.a_2();
        }
        K3.a_2 bitmapFrameCache = gifAnimatedImageFactory.g;
        J3.a_2 bitmapFrameRenderer = new J3.a_2(
                bitmapFrameCache, imageReference2, rect, gifAnimatedImageFactory.d
        );
        n_2 bitmapFrameProvider = new n_2(
                bitmapFrameRenderer);
        // The cache type is 2, so the backend is the u3.b_2 built with false.
        int i = Integer.valueOf(2);
        t3.b_2 backend;
        if (i == 1) {
            int id = imageReference2.hashCode();
            u3.a_2 cacheFactory = new u3.a_2(id, false);
            k_2<common.CacheKey, U3.d_2> cache = bitmapCache;
            J3.c_2 gifFrameCache = new J3.c_2(
                    cacheFactory, cache
            );
            backend = new u3.b_2(
                    gifFrameCache, true
            );
        } else if (i != 2) {
            if (i != 3) {
                backend = new ka.f_2();
            } else {
                c8.a_2 c8_2 = new c8.a_2();
                backend = c8_2;
                c8_2.b = -1;
            }
        } else {
            int id = imageReference2.hashCode();
            u3.a_2 cacheFactory = new u3.a_2(id, false);
            k_2<common.CacheKey, U3.d_2> cache = bitmapCache;
            J3.c_2 gifFrameCache = new J3.c_2(
                    cacheFactory, cache
            );
            backend = new u3.b_2(
                    gifFrameCache, false
            );
        }

        // The flag is unboxed here, so a null value throws NullPointerException.
        boolean frameCacheEnabled = (Boolean) frameCacheFlag.a;
        y3.a_2 bitmapAnimationBackend = new y3.a_2(backend, bitmapFrameRenderer, frameCacheEnabled);
        // framesToPrepare is 3, so the drop-frame manager and the preparation strategy are always
        // built.
        int framesToPrepare = Integer.valueOf(3);
        v3.b_2 preparationStrategy;
        if (framesToPrepare > 0) {
            bitmapAnimationBackendDropFrameManager = new v3.c_2(framesToPrepare);
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            preparationStrategy = new v3.b_2(
                    platformBitmapFactory, bitmapAnimationBackend, config, encodedCache
            );
        } else {
            preparationStrategy = null;
        }

        v3.a_2 frameLoader;
        // With the frame cache on, the loader uses maxWidth, maxHeight and the prefetch flag.
        // Otherwise the drop-frame manager serves as the loader.
        if ((Boolean) frameCacheFlag.a) {
            h_2 loaderFactory = new h_2(platformBitmapFactory, (Integer) maxWidth.a, (Integer) maxHeight.a);
            boolean prefetchAllowed = (Boolean) allowPrefetch.a;
            frameLoader = new v3.e_2(
                    (String) imageReference2.b, bitmapFrameProvider, bitmapAnimationBackend, loaderFactory, prefetchAllowed);
        } else {
            frameLoader = bitmapAnimationBackendDropFrameManager;
        }
        t3.a_2 animationInformation = new t3.a_2(platformBitmapFactory, backend, bitmapFrameProvider, bitmapAnimationBackend, (Boolean) frameCacheFlag.a, frameLoader, preparationStrategy);
        s3.b_2 staticAnimationBitmapFrameProvider = new s3.b_2<>(
                animationInformation, animationInformation, clock, bitmapCounter
        );
        return new z3.a_2(
                staticAnimationBitmapFrameProvider
        );
    }
}
