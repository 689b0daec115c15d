package app.lottie;

import consent.ConsentManager;

import app.dispatch.CallbackAdapter;

import events.ProgressEvent;

import measurement.ContextHolder;

import providers.AppValue;
import providers.LoadingState;
import ads.tasks.StatValueSource;

import text.TextJoiner;

import app.utils.CommonUtils;

import android.app.Application;
import android.content.Context;

import com.facebook.react.devsupport.H_2$b;
import com.facebook.react.uimanager.events.EventDispatcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Manages the on-disk network cache for Lottie animations and a few
 * callbacks that share this class.
 */
public final class LottieCacheManager implements StatValueSource, ConsentManager.ReadyListener {

    /**
     * Each method casts this to a different type, so an instance must only be used through the
     * methods that match what it was built with.
     */
    public Object target;

    /** The shared network loader and disk cache that Lottie's URL loads create on first use. */
    public static CompositionTask loader;
    public static LottieCacheManager cache;

    public LottieCacheManager(Object target) {
        this.target = target;
    }

    // ---------------------------------------------------------------------------
    // Cache file naming
    // ---------------------------------------------------------------------------

    /**
     * Generates a deterministic cache file name from URL and file type flag.
     * If the name would be too long, an MD5 hash of it is used instead.
     */
    public static String getCacheFileName(String url, CacheFileType fileType, boolean isTmp) {
        String typeName = fileType.extension;
        if (isTmp) {
            // The temp marker goes before the extension, so removing ".temp" later gives exactly
            // the non-temp name that findCachedFile looks up.
            typeName = ".temp".concat(typeName);
        }
        String keyName = url.replaceAll("\\W+", "");
        // With the 13-character "lottie_cache_" prefix, the key plus the extension stays at 255
        // characters or fewer, e.g. 13 + 242 = 255.
        int maxLen = 242 - typeName.length();

        if (keyName.length() > maxLen) {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                // The digest is 16 bytes, giving a 32-character hex name; the key's bytes use the
                // default charset.
                byte[] hash = md.digest(keyName.getBytes());
                StringBuilder hexSb = new StringBuilder();
                for (byte b : hash) {
                    hexSb.append(String.format("%02x", b));
                }
                keyName = hexSb.toString();
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the key is cut to the length limit, so long URLs sharing a prefix
                // collide.
                keyName = keyName.substring(0, maxLen);
            }
        }
        return TextJoiner.join("lottie_cache_", keyName, typeName);
    }

    @Override
    public void onReady() {
        LoadingState owner = (LoadingState) target;
        synchronized (owner.lock) {
            owner.busy = false;
        }
    }

    // ---------------------------------------------------------------------------
    // Screen progress events
    // ---------------------------------------------------------------------------

    /**
     * Clamps the progress to [0, 1] and dispatches it as an event for the target view.
     */
    public void dispatchProgress(float progress, boolean closing, boolean forward) {
        // Progress outside [0, 1] is clamped first, so state 1 and state 2 are reached for any
        // value at or beyond either end.
        float clamped = progress < 0.0f ? 0.0f : (progress > 1.0f ? 1.0f : progress);
        short state;
        if (clamped == 0.0f) state = 1;
        else if (clamped == 1.0f) state = 2;
        else state = 3;

        com.swmansion.rnscreens.a_2 view = (com.swmansion.rnscreens.a_2) target;
        EventDispatcher dispatcher = view.getReactEventDispatcher();
        // Without a dispatcher the event is dropped silently.
        if (dispatcher != null) {
            dispatcher.d(new ProgressEvent(CommonUtils.getViewSurfaceId(view), view.getId(), clamped, closing, forward, state));
        }
    }

    // ---------------------------------------------------------------------------
    // Cache management
    // ---------------------------------------------------------------------------

    /**
     * Returns the cached file for the URL, checking JSON, ZIP and GZIP in that order,
     * or {@code null} if none exists.
     */
    public File findCachedFile(String url) {
        // The first existing file wins in the order JSON, ZIP, GZIP; temp files are never returned
        // because names are built with isTmp false.
        File jsonFile = new File(getCacheDir(), getCacheFileName(url, CacheFileType.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }
        File zipFile = new File(getCacheDir(), getCacheFileName(url, CacheFileType.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        File gzipFile = new File(getCacheDir(), getCacheFileName(url, CacheFileType.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }
        return null;
    }

    public void checkOuterInstance() {
        ((H_2$b) target).this$0.getClass();
    }

    /**
     * Ensures the cache directory exists (creating it if necessary) and returns a File to it.
     */
    public File getCacheDir() {
        CallbackAdapter adapter = (CallbackAdapter) target;
        adapter.getClass();
        File file = new File(((Context) adapter.delegate).getCacheDir(), "lottie_network_cache");
        // A plain file occupying the directory name is deleted so mkdirs can create the directory;
        // neither result is checked.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Writes network data to a temporary cache file, returning the written File.
     */
    public File writeToCache(String url, InputStream inputStream, CacheFileType fileType) throws IOException {
        // Data always goes to the temp name; the caller renames it only after a successful parse.
        String name = getCacheFileName(url, fileType, true);
        File file = new File(getCacheDir(), name);
        try {
            // An existing temp file is truncated and overwritten.
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buf = new byte[1024];
                while (true) {
                    int n = inputStream.read(buf);
                    if (n == -1) break;
                    output.write(buf, 0, n);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            // The caller's stream is closed even when writing fails, so it cannot be read again
            // afterwards.
            inputStream.close();
        }

        return file;
    }

    @Override
    public Object getStatValue() {
        Application app = (Application) ((ContextHolder) target).context;
        return new AppValue(app);
    }

    public LottieCacheManager() {}
}
