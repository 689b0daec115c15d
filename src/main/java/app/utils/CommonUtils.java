/*
 * Gathers unrelated static helpers: a binary search over a segmented byte directory, byte-pattern
 * matching, small file read, write and delete routines, coroutine job checks, React Native
 * UIManager, event dispatcher and surface id lookups, an SVG-style viewBox-to-bounds matrix and
 * SHA-1 cache key hashing. The instance side implements four interfaces. getStatValue depends on
 * the kind given to the constructor, while the event, session, request and run overrides discard
 * their input. getEventDispatcher and getEventDispatcherForTag resolve through getUIManager. The
 * file-descriptor check keeps its counters in static FileDescriptorCounter fields guarded by a
 * shared lock.
 */
package app.utils;

import text.EnclosedFormat;
import text.PrefixFormat;

import ads.tasks.StatValueSource;

import iteration.IntValueIterator;

import contexts.ExecutionContext;

import kotlin.jvm.internal.Intrinsics;

import events.EventDispatcherProvider;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.o_2;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactNoCrashSoftException;
import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.uimanager.ReactRoot;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.google.android.gms.internal.measurement.L5_2;
import com.google.android.gms.internal.measurement.M5_2;
import com.google.android.gms.internal.measurement.R4_2;
import com.ixvevan.R;

import jobs.CompletionFunctionRef;
import jobs.CompletionNode;
import jobs.CompletionSupport;
import jobs.CoroutineJob;
import jobs.Disposable;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import analytics.EventLogger;

import handles.RequestHandle;

import listeners.RequestListener;

import size.Dimension;
import size.ImageSize;

import logging.Logger;

import bitmap.BitmapPolicy;
import bitmap.FileDescriptorCounter;

import buffers.SegmentedBytes;

import errors.Suppression;

import camera.ImageReaderWrapper;

import common.CacheKey;
import common.MultiCacheKey;
import common.ReactTagUtil;

import actions.Action;

import ranges.IntStepIterator;
import ranges.IntStepRange;
import ranges.IntSteps;

import views.ZIndexedViewGroup;

/**
 * One instance serves every implemented interface. Only getStatValue reads kind, so the other
 * overrides behave the same for any kind.
 */
public class CommonUtils implements StatValueSource, Action, EventLogger, BitmapPolicy {
    /**
     * Fixed at construction. Values 2 to 7 select a getStatValue branch, and any other value takes
     * the default one.
     */
    public final int kind;
    public static Context appContext;

    public CommonUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the index of the first of the first segments.length directory entries that is at
     * least pos + 1. Those entries must be ascending. With directory [3, 7, 10] and pos = 5 it
     * returns 1, and with pos = 2 it returns 0. If every entry is smaller, it returns length.
     */
    public static final int findIndex(SegmentedBytes byteString, int pos) {
        Intrinsics.checkNotNullParameter(byteString, "<this>");
        // For integers, at least pos + 1 is the same as greater than pos.
        int target = pos + 1;
        // Only the first segments.length directory entries are searched, so any later entries in
        // the array play no part.
        int length = byteString.segments.length;
        int[] directory = byteString.directory;
        Intrinsics.checkNotNullParameter(directory, "<this>");
        // binary search over the segment directory
        int low = 0;
        int high = length - 1;
        int index;
        while (true) {
            if (low > high) {
                // Not found, so the insertion point low is encoded as -low - 1, as
                // Arrays.binarySearch does. With [3, 7, 10] and target 6, the loop ends with low =
                // 1, giving -2.
                index = -low - 1;
                break;
            }
            // The unsigned shift halves the sum without turning it negative if low + high
            // overflows.
            index = (low + high) >>> 1;
            int value = directory[index];
            if (value < target) {
                low = index + 1;
                continue;
            }
            // Reached only when value equals target, so the match index is returned as is.
            if (value <= target) {
                break;
            }
            high = index - 1;
        }
        if (index >= 0) {
            return index;
        }
        // ~index equals -index - 1, which turns -2 back into insertion point 1. When every entry
        // is smaller, low has reached length.
        return ~index;
    }

    public static final void setLifecycleOwnerTag(View view, o_2 owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Stores owner under the view-tree lifecycle owner id, so a lookup by that id on this view
        // finds it. A null owner clears the tag.
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    public static final boolean startsWith(byte[] byteArray, byte[] pattern) {
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // A pattern longer than byteArray yields false through the length check in matchesAt, and
        // an empty pattern always matches here.
        return matchesAt(0, byteArray, pattern);
    }

    public static void writeFile(File file, String text) throws IOException {
        // Null, empty or whitespace-only text returns before the FileWriter is created, so an
        // existing file keeps its old content rather than being truncated.
        if (TextUtils.isEmpty(text) || TextUtils.getTrimmedLength(text) <= 0) {
            return;
        }
        BufferedWriter writer = new BufferedWriter(new FileWriter(file));
        try {
            writer.write(text);
        } finally {
            writer.close();
        }
    }

    public static final boolean isMainThread() {
        // A thread with no Looper gets null from myLooper, so it counts as not the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void appendValue(StringBuilder sb, Object value, Function1 transform) throws IOException {
        // A transform takes precedence, and its result is cast to CharSequence, so it must return
        // one or null.
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(value));
        } else if (value == null || value instanceof CharSequence) {
            // A null value lands here, and StringBuilder appends the four characters null.
            sb.append((CharSequence) value);
        } else if (value instanceof Character) {
            // Characters are appended as a single char instead of through toString.
            sb.append(((Character) value).charValue());
        } else {
            sb.append(value.toString());
        }
    }

    public static final byte[] getAsciiBytes(String text) {
        try {
            // keeps the checked catch below reachable
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            Charset ascii = Charset.forName("ASCII");
            Intrinsics.checkNotNullExpressionValue(ascii, "forName(...)");
            // Characters outside ASCII are replaced by the charset's replacement byte, not
            // rejected.
            byte[] bytes = text.getBytes(ascii);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            return bytes;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("ASCII not found!", e);
        }
    }

    public static void requireNonNullEntry(Object key, Object value) {
        // The key is checked first, so an entry with both null reports the null key.
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value != null) {
            return;
        }
        throw new NullPointerException("null value in entry: " + key + "=null");
    }

    public static void checkNotNegative(int value, String name) {
        // Zero passes. Only values below zero throw, with the name and value in the message.
        if (value >= 0) {
            return;
        }
        throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }

    public static final void closeWithSuppressed(AutoCloseable autoCloseable, Throwable cause) {
        try {
            // A null resource is ignored. With no pending cause, a failure from close propagates
            // as the primary exception.
            if (autoCloseable != null) {
                if (cause == null) {
                    autoCloseable.close();
                    return;
                }
                // With a pending cause, a failure from close is attached to it as suppressed, so
                // the original exception stays the one the caller sees.
                try {
                    autoCloseable.close();
                } catch (Throwable suppressed) {
                    Suppression.addSuppressed(cause, suppressed);
                }
            }
        } catch (Throwable thrown) {
            // Goes through rethrow, so checked exceptions from close escape unchanged without
            // being wrapped or declared.
            throw rethrow(thrown);
        }
    }

    public static ImageReaderWrapper newImageReader(int width, int height, int format, int maxImages) {
        // Creates a platform ImageReader with the given size, pixel format and image capacity, and
        // returns it inside an ImageReaderWrapper.
        return new ImageReaderWrapper(ImageReader.newInstance(width, height, format, maxImages));
    }

    public static void deleteRecursively(File file) {
        // listFiles returns null for a plain file or an unreadable directory, which ends the
        // recursion at that node.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        // Children go first because a directory can be deleted only once it is empty.
        file.delete();
    }

    public static final void ensureJobActive(ExecutionContext coroutineContext) {
        // A context with no job element passes. Only a job that exists and is no longer active
        // throws, and it throws its own cancellation exception.
        CoroutineJob job = coroutineContext.getElement(CoroutineJob.Key.instance);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static EventDispatcher getEventDispatcher(ReactContext reactContext, int uiManagerType) {
        // Bridge mode goes through getUIManager with returnNullIfInactive false, so an inactive
        // instance is logged but still queried.
        if (!reactContext.isBridgeless()) {
            UIManager uiManager = getUIManager(reactContext, uiManagerType, false);
            if (uiManager == null) {
                // Soft exceptions are logged instead of thrown. The caller gets null and must
                // handle it.
                ReactSoftExceptionLogger.logSoftException("UIManagerHelper", new ReactNoCrashSoftException(PrefixFormat.format(uiManagerType, "Unable to find UIManager for UIManagerType ")));
                return null;
            }
            EventDispatcher eventDispatcher = uiManager.getEventDispatcher();
            if (eventDispatcher == null) {
                // The missing dispatcher is logged but still returned as null.
                ReactSoftExceptionLogger.logSoftException("UIManagerHelper", new IllegalStateException(PrefixFormat.format(uiManagerType, "Cannot get EventDispatcher for UIManagerType ")));
            }
            return eventDispatcher;
        }
        // In bridgeless mode a ThemedReactContext is replaced by its a field before the cast. A
        // ClassCastException results if the chosen object does not implement
        // EventDispatcherProvider.
        return ((EventDispatcherProvider) (reactContext instanceof ThemedReactContext ? ((ThemedReactContext) reactContext).a : reactContext)).getEventDispatcher();
    }

    public static EventDispatcher getEventDispatcherForTag(ReactContext reactContext, int reactTag) {
        // The manager type is taken from the tag. In bridge mode a null result is logged once
        // inside getEventDispatcher and again here.
        EventDispatcher eventDispatcher = getEventDispatcher(reactContext, ReactTagUtil.getUIManagerType(reactTag));
        if (eventDispatcher == null) {
            ReactSoftExceptionLogger.logSoftException("UIManagerHelper", new IllegalStateException(PrefixFormat.format(reactTag, "Cannot get EventDispatcher for reactTag ")));
        }
        return eventDispatcher;
    }

    public static final CoroutineJob requireJob(ExecutionContext coroutineContext) {
        CoroutineJob job = coroutineContext.getElement(CoroutineJob.Key.instance);
        if (job != null) {
            return job;
        }
        // Unlike ensureJobActive, a missing job is an error here, and the message includes the
        // context's string form.
        throw new IllegalStateException("Current context doesn't contain Job in it: " + coroutineContext);
    }

    public static ReactContext getReactContext(View view) {
        Context context = view.getContext();
        // Only one ContextWrapper layer is peeled off. If the base context is still not a
        // ReactContext, the cast throws ClassCastException.
        return (ReactContext) (!(context instanceof ReactContext) && context instanceof ContextWrapper
                ? ((ContextWrapper) context).getBaseContext() : context);
    }

    public static final ArrayList getKeyHashes(CacheKey cacheKey) {
        Intrinsics.checkNotNullParameter(cacheKey, "key");
        try {
            // keeps the checked catch below reachable
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            // A multi key yields one hash per sub key, in the same order, and every sub key is
            // hashed even when it is a resource id.
            if (cacheKey instanceof MultiCacheKey) {
                ArrayList keys = ((MultiCacheKey) cacheKey).keys;
                ArrayList hashes = new ArrayList(keys.size());
                int size = keys.size();
                for (int i = 0; i < size; i++) {
                    Object item = keys.get(i);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    hashes.add(hashUri((CacheKey) item));
                }
                return hashes;
            }
            ArrayList result = new ArrayList(1);
            // A single resource-id key keeps its raw uri string, and any other key becomes its
            // SHA-1 hash, so this list has exactly one element.
            result.add(cacheKey.isResourceId() ? cacheKey.getUriString() : hashUri(cacheKey));
            return result;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static int getSurfaceId(Context context) {
        // -1 means no surface and is returned for any context that is not a ThemedReactContext.
        // Otherwise its b field is returned.
        return context instanceof ThemedReactContext ? ((ThemedReactContext) context).b : -1;
    }

    public static int getViewSurfaceId(View view) {
        // A root view reports its own tag only for manager type 2. Roots of other types fall
        // through to -1.
        if (view instanceof ReactRoot) {
            ReactRoot reactRoot = (ReactRoot) view;
            if (reactRoot.getUIManagerType() == 2) {
                return reactRoot.getRootViewTag();
            }
        } else {
            int id = view.getId();
            // A non-root view whose id maps to manager type 1 also gets -1. For other types the
            // surface id comes from its context, after unwrapping one ContextWrapper layer.
            if (ReactTagUtil.getUIManagerType(id) != 1) {
                Context context = view.getContext();
                int surfaceId = getSurfaceId(!(context instanceof ThemedReactContext) && context instanceof ContextWrapper
                        ? ((ContextWrapper) context).getBaseContext() : context);
                // A missing surface id is logged but still returned as -1.
                if (surfaceId == -1) {
                    ReactSoftExceptionLogger.logSoftException("UIManagerHelper", new IllegalStateException(EnclosedFormat.format(id, "Fabric View [", "] does not have SurfaceId associated with it")));
                }
                return surfaceId;
            }
        }
        return -1;
    }

    /**
     * Maps viewBox into bounds after the SVG preserveAspectRatio model. meetOrSlice 0 uses the
     * smaller scale and 1 the larger, while 2 takes its own centring path. Align "none" keeps
     * independent x and y scales.
     */
    public static Matrix computeViewBoxMatrix(RectF viewBox, RectF bounds, String align, int meetOrSlice) {
        double viewBoxX = viewBox.left;
        double viewBoxY = viewBox.top;
        double viewBoxWidth = viewBox.width();
        double viewBoxHeight = viewBox.height();
        double boundsX = bounds.left;
        double boundsY = bounds.top;
        double boundsWidth = bounds.width();
        double boundsHeight = bounds.height();
        // A zero-width or zero-height viewBox divides by zero here, giving Infinity or NaN scales,
        // because double division does not throw.
        double scaleX = boundsWidth / viewBoxWidth;
        double scaleY = boundsHeight / viewBoxHeight;
        double translateX = boundsX - (viewBoxX * scaleX);
        double translateY = boundsY - (viewBoxY * scaleY);
        if (meetOrSlice == 2) {
            // Mode 2 always scales uniformly with the smaller factor and never reads align.
            double scale = Math.min(scaleX, scaleY);
            double offsetY;
            // Above 1, the leftover space is measured as bounds / scale - viewBox; at or below 1,
            // it is bounds - viewBox * scale. Example: a 100x50 viewBox at the origin into 200x200
            // gives scale 2 and translateX 0. It also gives offsetY = 200/2 - 50 = 50, so
            // translateY becomes -25.
            if (scale > 1.0d) {
                translateX = translateX - (((boundsWidth / scale) - viewBoxWidth) / 2.0d);
                offsetY = (boundsHeight / scale) - viewBoxHeight;
            } else {
                translateX = translateX - ((boundsWidth - (viewBoxWidth * scale)) / 2.0d);
                offsetY = boundsHeight - (viewBoxHeight * scale);
            }
            translateY = translateY - (offsetY / 2.0d);
            scaleX = scale;
            scaleY = scale;
        } else {
            // Align "none" skips both branches and keeps the separate x and y scales.
            if (!align.equals("none") && meetOrSlice == 0) {
                scaleX = Math.min(scaleX, scaleY);
                scaleY = scaleX;
            } else if (!align.equals("none") && meetOrSlice == 1) {
                scaleX = Math.max(scaleX, scaleY);
                scaleY = scaleX;
            }
            // Translation is recomputed from the final scales, so the viewBox origin lands on the
            // bounds origin before alignment.
            translateX = boundsX - (viewBoxX * scaleX);
            translateY = boundsY - (viewBoxY * scaleY);
            // Alignment uses case-sensitive substrings: xMid or xMax for x, and YMid or YMax for
            // y. xMin and YMin add nothing. Example: viewBox 100x50 at the origin, bounds 200x200,
            // xMidYMid with meet gives scale 2, translateX 0 and translateY (200 - 100) / 2 = 50.
            if (align.contains("xMid")) {
                translateX += (boundsWidth - (viewBoxWidth * scaleX)) / 2.0d;
            }
            if (align.contains("xMax")) {
                translateX += boundsWidth - (viewBoxWidth * scaleX);
            }
            if (align.contains("YMid")) {
                translateY += (boundsHeight - (viewBoxHeight * scaleY)) / 2.0d;
            }
            if (align.contains("YMax")) {
                translateY += boundsHeight - (viewBoxHeight * scaleY);
            }
        }
        Matrix matrix = new Matrix();
        // postTranslate on an identity matrix followed by preScale builds translate times scale,
        // so points are scaled first and then shifted.
        matrix.postTranslate((float) translateX, (float) translateY);
        matrix.preScale((float) scaleX, (float) scaleY);
        return matrix;
    }

    /**
     * Bridgeless mode always uses the Fabric manager. An inactive instance is logged, but it
     * returns null only when returnNullIfInactive is true. Otherwise the lookup proceeds.
     */
    public static UIManager getUIManager(ReactContext reactContext, int uiManagerType, boolean returnNullIfInactive) {
        // Bridgeless mode skips all CatalystInstance checks.
        if (reactContext.isBridgeless()) {
            UIManager fabricUIManager = reactContext.getFabricUIManager();
            if (fabricUIManager == null) {
                ReactSoftExceptionLogger.logSoftException("UIManagerHelper", new ReactNoCrashSoftException("Cannot get UIManager because the instance hasn't been initialized yet."));
                return null;
            }
            return fabricUIManager;
        }
        // Bridge mode without a CatalystInstance returns null whatever returnNullIfInactive says.
        if (!reactContext.hasCatalystInstance()) {
            ReactSoftExceptionLogger.logSoftException("UIManagerHelper", new ReactNoCrashSoftException("Cannot get UIManager because the context doesn't contain a CatalystInstance."));
            return null;
        }
        if (!reactContext.hasActiveReactInstance()) {
            ReactSoftExceptionLogger.logSoftException("UIManagerHelper", new ReactNoCrashSoftException("Cannot get UIManager because the context doesn't contain an active CatalystInstance."));
            if (returnNullIfInactive) {
                return null;
            }
        }
        CatalystInstance catalystInstance = reactContext.getCatalystInstance();
        try {
            // Type 2 asks for the Fabric manager. Any other type asks the CatalystInstance for its
            // UIManagerModule.
            return uiManagerType == 2 ? reactContext.getFabricUIManager() : catalystInstance.getNativeModule(UIManagerModule.class);
        } catch (IllegalArgumentException e) {
            // After logging, it falls back to the UIManagerModule lookup. An exception from that
            // second call propagates to the caller.
            ReactSoftExceptionLogger.logSoftException("UIManagerHelper", new ReactNoCrashSoftException(PrefixFormat.format(uiManagerType, "Cannot get UIManager for UIManagerType: ")));
            return catalystInstance.getNativeModule(UIManagerModule.class);
        }
    }

    /**
     * The length check comes first so byteArray[offset + index] stays in range. An empty pattern
     * matches whenever offset is at most the array length. For example, "cd" matches "abcd" at
     * offset = 2.
     */
    public static final boolean matchesAt(int offset, byte[] byteArray, byte[] pattern) {
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        if (pattern.length + offset <= byteArray.length) {
            // Inclusive range of pattern indices. For an empty pattern it runs from 0 to -1 and
            // yields nothing.
            IntSteps indices = new IntStepRange(0, pattern.length - 1, 1);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator it = indices.iterator();
                int index;
                do {
                    // Running out of indices means every byte matched.
                    if (!((IntStepIterator) it).hasNext) {
                        return true;
                    }
                    index = ((IntValueIterator) it).nextInt();
                } while (byteArray[offset + index] == pattern[index]);
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    public static final Disposable invokeOnJobCompletion(CoroutineJob job, boolean invokeImmediately, CompletionNode node) {
        // Jobs that support the internal path get the node directly. Any other job gets a function
        // reference that calls the node's invoke(Throwable), with onCancelling taken from the
        // node.
        if (job instanceof CompletionSupport) {
            return ((CompletionSupport) job).invokeOnCompletionInternal(invokeImmediately, node);
        }
        return job.invokeOnCompletion(node.isOnCancelling(), invokeImmediately, new CompletionFunctionRef(1, node, CompletionNode.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0));
    }

    public static String readFile(File file) {
        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            try {
                // Lines are rejoined with the platform separator, so line endings may differ from
                // the file and a trailing line break is dropped. An empty file gives an empty
                // string.
                String lineSeparator = System.getProperty("line.separator");
                StringBuilder sb = new StringBuilder();
                String firstLine = reader.readLine();
                if (firstLine != null) {
                    sb.append(firstLine);
                    while (true) {
                        String nextLine = reader.readLine();
                        if (nextLine == null) {
                            break;
                        }
                        sb.append(lineSeparator);
                        sb.append(nextLine);
                    }
                }
                return sb.toString();
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            // FileNotFoundException is an IOException, so a missing file is logged and reported as
            // null rather than thrown. Callers must check for null.
            Logger.error("AppCenter", "Could not read file " + file.getAbsolutePath(), e);
            return null;
        }
    }

    public static final void detachAndReset(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewParent parent = view.getParent();
        // A parent that is not a ViewGroup, or no parent at all, skips removal, but the view is
        // still reset.
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            // Ending the view's transition first takes it off the parent's list of disappearing
            // children, so it stops being drawn after removal.
            viewGroup.endViewTransition(view);
            viewGroup.removeView(view);
        }
        // 0 is View.VISIBLE, so the view comes back shown and with no shift on the y axis.
        view.setVisibility(0);
        view.setTranslationY(0.0f);
    }

    public static String hashUri(CacheKey cacheKey) {
        String uriString = cacheKey.getUriString();
        Intrinsics.checkNotNullExpressionValue(uriString, "getUriString(...)");
        // Hashing UTF-8 bytes makes the key independent of the platform default charset.
        Charset utf8 = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(utf8, "forName(...)");
        byte[] bytes = uriString.getBytes(utf8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        try {
            // SHA-1 gives 20 bytes. Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, so the
            // result is 27 characters with no = signs or line breaks.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(bytes, 0, bytes.length);
            String hash = Base64.encodeToString(messageDigest.digest(), 11);
            Intrinsics.checkNotNullExpressionValue(hash, "makeSHA1HashBase64(...)");
            return hash;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean isFileCountBelowLimit() {
        boolean result;
        // The counters are static and shared by every instance, so the whole check-and-update runs
        // under one lock.
        synchronized (FileDescriptorCounter.lock) {
            // Because of the post-increment, a recount happens once decodeCount was already 30,
            // that is on the 31st call since the last reset. It also happens when 30 seconds of
            // uptime have passed. Between recounts the cached answer is returned.
            if (FileDescriptorCounter.decodeCount++ >= 30 || SystemClock.uptimeMillis() > FileDescriptorCounter.lastCheckTime + 30000) {
                FileDescriptorCounter.decodeCount = 0;
                FileDescriptorCounter.lastCheckTime = SystemClock.uptimeMillis();
                // A null listing, as for an unreadable directory, counts as zero entries and so as
                // below the limit. 800 or more entries set the flag to false.
                String[] list = FileDescriptorCounter.descriptorDir.list();
                if (list == null) {
                    list = new String[0];
                }
                FileDescriptorCounter.belowLimit = list.length < 800;
            }
            result = FileDescriptorCounter.belowLimit;
        }
        return result;
    }

    @Override
    public boolean isBothAboveThreshold(ImageSize imageSize) {
        Dimension width = imageSize.width;
        // A dimension that is not in pixels counts as Integer.MAX_VALUE and so always passes.
        // Example: 150 by 80 px gives false, while a non-pixel width with a 200 px height gives
        // true.
        int widthPx = width instanceof Dimension.Pixels ? ((Dimension.Pixels) width).px : Integer.MAX_VALUE;
        Dimension height = imageSize.height;
        return widthPx > 100 && (height instanceof Dimension.Pixels ? ((Dimension.Pixels) height).px : Integer.MAX_VALUE) > 100;
    }

    public View getChildViewAt(ViewGroup viewGroup, int index) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (viewGroup instanceof ZIndexedViewGroup) {
            // For a ZIndexedViewGroup, the index goes through getZIndexMappedChildIndex before the
            // child lookup.
            View child = viewGroup.getChildAt(((ZIndexedViewGroup) viewGroup).getZIndexMappedChildIndex(index));
            Intrinsics.checkNotNull(child);
            return child;
        }
        View child = viewGroup.getChildAt(index);
        // getChildAt returns null for an out-of-range index, which checkNotNull turns into a
        // NullPointerException.
        Intrinsics.checkNotNull(child);
        return child;
    }

    @Override
    public void logEvent(String name, Bundle bundle, String origin) {
        // The event and bundle are dropped. The debug message appears only when that tag is
        // loggable at level 3, which is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    // Without Firebase Analytics there is no session to reset and no connector to listen to.
    @Override
    public void resetSession(String origin) {
    }

    @Override
    public RequestHandle startRequest(String event, RequestListener request) {
        // No request is started, so callers always receive a null handle.
        return null;
    }

    @Override
    public void run() {
    }

    @Override
    public Object getStatValue() {
        // Kinds 2 and 4 to 7 each read a different getter of R4_2.b.get() and cast the value to
        // int before boxing. Kind 3 returns another source's value as is. Kinds 0, 1 and any
        // unlisted value use the default getter.
        switch (this.kind) {
            case 2: {
                return Integer.valueOf((int) R4_2.b.get().o());
            }
            case 3: {
                return ((M5_2) L5_2.b.a.a).zza();
            }
            case 4: {
                return Integer.valueOf((int) R4_2.b.get().zzY());
            }
            case 5: {
                return Integer.valueOf((int) R4_2.b.get().c());
            }
            case 6: {
                return Integer.valueOf((int) R4_2.b.get().zzh());
            }
            case 7: {
                return Integer.valueOf((int) R4_2.b.get().zzc());
            }
            default: {
                return Integer.valueOf((int) R4_2.b.get().r());
            }
        }
    }

    /**
     * An unchecked cast to an erased type variable lets any Throwable, checked or not, be thrown
     * without a throws clause. The return type only lets callers write throw rethrow(t), so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
