/*
 * Loads a resource on a worker thread, in one of three ways picked by the type tag. Tag 0 reads an
 * encoded image for a cache key. It tries the staging area first and then disk, and checks for
 * cancellation before the lookup and for interruption after it. Tag 1 passes its arguments to a
 * React host method. Any other tag loads a Lottie composition: it lazily creates a shared loader
 * and file cache, tries a cached file, falls back to an HTTP fetch, and stores a success in the
 * shared composition cache. Every throwable, checked or not, leaves call() unchanged through
 * sneakyThrow.
 */
package app.task;

import android.content.Context;
import android.util.Pair;

import com.facebook.react.runtime.ReactHostImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import app.dispatch.CallbackAdapter;
import app.lottie.CompositionFactory;
import app.lottie.LottieCacheManager;
import app.lottie.LottieComposition;
import app.lottie.LottieResult;
import composition.CompositionCache;
import image.EncodedImage;
import common.CacheKey;
import logging.LogWriter;
import logging.Logs;
import lottielog.LottieLog;
import memory.PooledBuffer;
import app.lottie.ConnectionResponse;
import app.lottie.CacheFileType;
import app.lottie.CompositionTask;
import references.CloseableRef;
import kotlin.jvm.internal.Intrinsics;

public final class AssetFetchCallable implements Callable {
    public final int type;
    public final Object target;
    public final Object key;
    public final Object extra;

    /**
     * The type tag is the last constructor argument here, unlike in ActionCallable, where it comes
     * first.
     */
    public AssetFetchCallable(Object target, Object key, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.key = key;
        this.extra = extra;
    }

    @Override
    public final Object call() {
        try {
            switch (this.type) {
                case 0: {
                    AtomicBoolean isCancelled = (AtomicBoolean) this.target;
                    StagedDiskCache cache = (StagedDiskCache) this.key;
                    Intrinsics.checkNotNullParameter(cache, "this$0");
                    CacheKey cacheKey = (CacheKey) this.extra;
                    // Cancellation is checked before any lookup, so a cancelled read does no disk
                    // work; the CancellationException is caught below and rethrown unchanged.
                    if (isCancelled.get()) {
                        throw new CancellationException();
                    }
                    // A hit in the staging area skips the disk read completely.
                    EncodedImage image = cache.stagingArea.get(cacheKey);
                    StatsTracker statsTracker = cache.statsTracker;
                    if (image == null) {
                        Logs.verbose("Did not find image for %s in staging area", cacheKey.getUriString(), StagedDiskCache.class);
                        statsTracker.getClass();
                        try {
                            PooledBuffer buffer = cache.readFromDisk(cacheKey);
                            // A null buffer means nothing is stored on disk for this key, and the
                            // caller gets null rather than an exception.
                            if (buffer == null) {
                                return null;
                            }
                            CloseableRef ref = CloseableRef.of(buffer);
                            Intrinsics.checkNotNullExpressionValue(ref, "of(...)");
                            // The reference is closed in finally, whether or not building the
                            // EncodedImage throws.
                            try {
                                image = new EncodedImage(ref);
                            } finally {
                                ref.close();
                            }
                        } catch (Exception e) {
                            // Any failure while reading or wrapping from disk is reported the same
                            // way as a miss: a null result.
                            return null;
                        }
                    } else {
                        Logs.verbose("Found image for %s in staging area", cacheKey.getUriString(), StagedDiskCache.class);
                        statsTracker.getClass();
                    }
                    // Thread.interrupted also clears the flag. The image obtained above is closed
                    // before throwing, so an interrupted read does not keep its reference, as the
                    // log text says.
                    if (Thread.interrupted()) {
                        if (Logs.writer.isLoggable(2)) {
                            LogWriter.log(2, StagedDiskCache.class.getSimpleName(),
                                    "Host thread was interrupted, decreasing reference count");
                        }
                        image.close();
                        throw new InterruptedException();
                    }
                    return image;
                }
                case 1:
                    return ReactHostImpl.N((ReactHostImpl) this.target, (String) this.key, (Exception) this.extra);
                default: {
                    Context context = (Context) this.target;
                    String url = (String) this.key;
                    String cacheKey = (String) this.extra;
                    // Lazily creates the shared network loader and its file cache
                    CompositionTask loader = LottieCacheManager.loader;
                    // Double-checked creation: a cheap unlocked read first, then a second read
                    // under the lock so that only one thread builds the loader.
                    if (loader == null) {
                        synchronized (CompositionTask.class) {
                            loader = LottieCacheManager.loader;
                            if (loader == null) {
                                Context applicationContext = context.getApplicationContext();
                                LottieCacheManager networkCache = LottieCacheManager.cache;
                                // The same pattern applies to the shared cache. The lock order is
                                // CompositionTask.class, then LottieCacheManager.class.
                                if (networkCache == null) {
                                    synchronized (LottieCacheManager.class) {
                                        networkCache = LottieCacheManager.cache;
                                        if (networkCache == null) {
                                            networkCache = new LottieCacheManager(new CallbackAdapter(applicationContext, 19));
                                            LottieCacheManager.cache = networkCache;
                                        }
                                    }
                                }
                                // The loader wraps the shared file cache and a new UrlFetcher, and
                                // is stored so that later calls reuse it.
                                loader = new CompositionTask(0, networkCache, new UrlFetcher());
                                LottieCacheManager.loader = loader;
                            }
                        }
                    }
                    LottieComposition composition;
                    // The file cache is consulted only when a cache key is given; with a null key
                    // the code goes straight to the network and also skips the in-memory store at
                    // the end.
                    if (cacheKey != null) {
                        LottieCacheManager networkCache = (LottieCacheManager) loader.target;
                        Pair pair;
                        try {
                            File file = networkCache.findCachedFile(url);
                            if (file == null) {
                                pair = null;
                            } else {
                                FileInputStream stream = new FileInputStream(file);
                                // The format follows the file extension: "a.zip" gives ZIP, "a.gz"
                                // gives GZIP, and anything else, such as "a.json", gives JSON.
                                CacheFileType format = file.getAbsolutePath().endsWith(".zip") ? CacheFileType.ZIP
                                        : file.getAbsolutePath().endsWith(".gz") ? CacheFileType.GZIP : CacheFileType.JSON;
                                LottieLog.trace();
                                pair = new Pair<>(format, stream);
                            }
                        } catch (FileNotFoundException e) {
                            // If the cached file cannot be opened, the code treats it as a cache
                            // miss and falls back to the network.
                            pair = null;
                        }
                        if (pair != null) {
                            CacheFileType format = (CacheFileType) pair.first;
                            InputStream stream = (InputStream) pair.second;
                            // The branch depends on CacheFileType's declaration order: ordinal 1
                            // is parsed as zip, 2 as gzip and any other as JSON, so reordering the
                            // constants changes how files are read.
                            int ordinal = format.ordinal();
                            LottieResult cachedResult;
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    cachedResult = CompositionFactory.fromJsonStream(stream, cacheKey);
                                } else {
                                    try {
                                        // The GZIPInputStream constructor reads the header at
                                        // once, so a corrupt header throws here; the raw stream is
                                        // then closed and the error becomes the result.
                                        cachedResult = CompositionFactory.fromJsonStream(new GZIPInputStream(stream), cacheKey);
                                    } catch (IOException e) {
                                        try {
                                            stream.close();
                                        } catch (IOException ignored) {
                                            // the header error is the one reported
                                        }
                                        cachedResult = new LottieResult<>(e);
                                    }
                                }
                            } else {
                                cachedResult = CompositionFactory.fromZipStream(context, new ZipInputStream(stream), cacheKey);
                            }
                            // If the cached parse yields no value, composition stays null and the
                            // network path below runs.
                            composition = (LottieComposition) cachedResult.value;
                        } else {
                            composition = null;
                        }
                    } else {
                        composition = null;
                    }
                    LottieResult result;
                    if (composition != null) {
                        result = new LottieResult<>(composition);
                    } else {
                        LottieLog.trace();
                        LottieLog.trace();
                        // Starting at null lets the finally block tell whether fetch returned a
                        // response that needs closing.
                        ConnectionResponse response = null;
                        try {
                            response = UrlFetcher.fetch(url);
                            HttpURLConnection connection = response.connection;
                            boolean successful;
                            try {
                                // Integer division by 100 gives the status class: 204 / 100 == 2
                                // succeeds, while 304 / 100 == 3 fails. An IOException while
                                // reading the code also counts as failure.
                                successful = connection.getResponseCode() / 100 == 2;
                            } catch (IOException e) {
                                successful = false;
                            }
                            if (!successful) {
                                // A non-2xx reply is not thrown; it becomes an error result that
                                // carries the response's error message.
                                result = new LottieResult<>(new IllegalArgumentException(response.getErrorMessage()));
                            } else {
                                result = loader.parseComposition(context, url, connection.getInputStream(),
                                        connection.getContentType(), cacheKey);
                                LottieLog.trace();
                            }
                        } catch (Exception e) {
                            // Any exception from fetching or parsing is likewise turned into an
                            // error result.
                            result = new LottieResult<>(e);
                        } finally {
                            if (response != null) {
                                try {
                                    response.close();
                                } catch (Exception closeError) {
                                    // close() may throw an IOException without declaring it
                                    if (!(closeError instanceof IOException)) {
                                        // Only IOExceptions from close are logged and swallowed;
                                        // any other failure propagates out of call().
                                        throw closeError;
                                    }
                                    LottieLog.warning("LottieFetchResult close failed ", closeError);
                                }
                            }
                        }
                    }
                    // Only a successful composition with a non-null cache key goes into the shared
                    // in-memory cache; errors are never stored.
                    if (cacheKey != null) {
                        LottieComposition fetched = (LottieComposition) result.value;
                        if (fetched != null) {
                            CompositionCache.instance.cache.put(cacheKey, fetched);
                        }
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as the InterruptedException above leave call() even though
            // it declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on call()
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
