// Stand-in for Lottie's LottieCompositionCache: parsed compositions by cache key.
package composition;

import android.util.LruCache;

import app.lottie.LottieComposition;

public final class CompositionCache {
    public static final CompositionCache instance = new CompositionCache();

    public final LruCache<String, LottieComposition> cache = new LruCache<>(20);
}
