/*
 * Implements many single-method callback interfaces in one class, casting target to whatever each
 * callback needs. a decodes animated WebP the same way the GIF decoder factory decodes GIF.
 * attachCompleter, get and k switch on type, and the other methods ignore it. An instance
 * therefore only works for the callbacks whose cast matches its target; calling any other one
 * throws ClassCastException.
 */
package app.image.animated;

import C.K_2;

import I7.v_2;

import N3.m_2;

import P.p_2;

import U3.j;
import U3.o_2;

import X2.g_2;

import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;

import app.notifee.core.BlockStateBroadcastReceiver;
import app.notifee.core.interfaces.MethodCallResult;

import com.facebook.animated.gif.GifImage;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.uimanager.UIManagerModule;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import n8.h_2;
import n8.n_2;

import o8.i_2;
import o8.q_2;

import p8.k_2;

import s8.l_2;

import v.c0_2;
import v.s_2;
import v.y_2;

/** Shared implementation of several callbacks; {@link #type} selects the behaviour where it differs. */
public final class MultiTypeDelegate implements S3.c_2, I7.e_2, N7.b_2, N5.b_2.a_2, futures.FutureAdapter.Resolver, F6.a_2, MethodCallResult, UIManagerModule.d_2, l_2, z.b_2 {
    public final int type;
    public final Object target;

    public MultiTypeDelegate(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Same steps as the GIF decoder but with the static decoder I3.c_2.b. It uses the same lazily
     * created e field on the target factory.
     */
    @Override
    public U3.d_2 a(j encodedImage, int length, o_2 qualityInfo, O3.c_2 options) {
        AnimatedFactoryV2Impl factory = (AnimatedFactoryV2Impl) this.target;
        if (factory.e == null) {
            m_2 factoryProvider = new m_2(factory);
            factory.e = new I3.c_2(factoryProvider, factory.a, factory.k);
        }
        I3.c_2 imageFactory = factory.e;
        Bitmap.Config config = options.b;
        imageFactory.getClass();
        I3.b_2 decoder = I3.c_2.b;
        if (decoder == null) {
            throw new UnsupportedOperationException("To encode animated webp please add the dependency to the animated-webp module");
        }
        references.CloseableRef clone = references.CloseableRef.p(encodedImage.a);
        clone.getClass();
        try {
            g_2 buffer = (g_2) clone.K();
            GifImage image = buffer.a() != null ? decoder.a(buffer.a(), options) : decoder.b(buffer.n(), buffer.size(), options);
            return I3.c_2.a(encodedImage.L, options, image);
        } finally {
            clone.close();
        }
    }

    /**
     * Resolves the event name through the target UIManager.
     */
    @Override
    public String b(String eventName) {
        return ((UIManager) this.target).resolveCustomDirectEventName(eventName);
    }

    /**
     * Handles the completer according to type and returns a label for the future. Type 4 keeps it
     * in the target's L field, 8 puts it in an AtomicReference, and 11 posts a task with it to the
     * target's executor c. Any other type calls c on the target chain and completes with null at
     * once.
     */
    @Override
    public Object attachCompleter(futures.FutureAdapter.Completer completer) {
        switch (this.type) {
            case 4:
                ((p_2) this.target).L = completer;
                return "SurfaceOutputImpl close future complete";
            case 8:
                ((AtomicReference) this.target).set(completer);
                return "Terminate InputBuffer";
            case 11:
                {
                    s_2 camera = (s_2) this.target;
                    camera.c.execute(new C.b_2(19, camera, completer));
                    // The label carries a counter that O returns and then increments, so
                    // successive calls give Release[request=0], Release[request=1] and so on, if
                    // it starts at 0.
                    return "Release[request=" + camera.O.getAndIncrement() + "]";
                }
            default:
                {
                    ((y_2.c_2) this.target).b.i.c();
                    // Completes the future with null before this method returns.
                    completer.set(null);
                    return "invokePostCaptureFuture";
                }
        }
    }

    /**
     * Holds the session lock a across both the OPENED check and the call to p, and does nothing in
     * any other state.
     */
    public void d() {
        c0_2 session = (c0_2) this.target;
        synchronized (session.a) {
            if (session.i == c0_2.a_2.OPENED) {
                session.p(session.f);
            }
        }
    }

    /**
     * Under the provider's lock, a handler that arrives while b is an N7.c_2 is also recorded in
     * c. Every handler is passed on to b.e.
     */
    @Override
    public void e(N7.a_2 handler) {
        K7.a_2 provider = (K7.a_2) this.target;
        synchronized (provider) {
            if (provider.b instanceof N7.c_2) {
                provider.c.add(handler);
            }
            provider.b.e(handler);
        }
    }

    /**
     * Calls k on the target's i field and always returns null.
     */
    @Override
    public Object execute() {
        ((L5.j) this.target).i.k();
        return null;
    }

    /**
     * Type 9 runs the backfill and returns how many documents it changed. Every other type returns
     * the target's value for FLASH_INFO_AVAILABLE.
     */
    @Override
    public Object get() {
        switch (this.type) {
            case 9:
                {
                    // Backfills collection groups one after another until the document budget is used up.
                    n8.e_2 backfiller = (n8.e_2) this.target;
                    K_2 storeHolder = backfiller.c;
                    n8.f_2 indexManager = ((n_2) storeHolder.b).b;
                    HashSet processed = new HashSet<>();
                    int remaining;
                    // limit keeps the starting budget for the return value, e.g. a budget of 50
                    // with 30 and then 15 changed documents, and no further group, returns 45.
                    int limit = remaining = backfiller.e;
                    while (remaining > 0) {
                        String collectionGroup = indexManager.c();
                        // Stops when no group is returned or a group comes back that this call
                        // already processed, so no group is backfilled twice in one call.
                        if (collectionGroup == null || processed.contains(collectionGroup)) {
                            break;
                        }
                        s8.j.a("IndexBackfiller", "Processing collection: %s", collectionGroup);
                        n8.f_2 groupIndexManager = ((n_2) storeHolder.b).b;
                        h_2 documentsView = ((n_2) backfiller.d.b).f;
                        o8.b_2 existingOffset = groupIndexManager.i(collectionGroup);
                        Map<i_2, o8.m_2> documents = documentsView.a.f(collectionGroup, existingOffset, remaining);
                        Map overlays;
                        // Overlays are only fetched when the document read left budget over, and
                        // only up to what is left, e.g. budget 50 and 40 documents asks for 10
                        // overlays after the offset's batch id.
                        if (remaining - documents.size() > 0) {
                            int batchId = existingOffset.e;
                            int overlayCount = remaining - documents.size();
                            overlays = documentsView.c.b(batchId, overlayCount, collectionGroup);
                        } else {
                            overlays = new HashMap<>();
                        }
                        int largestBatchId = -1;
                        for (p8.j overlay : (Collection<p8.j>) overlays.values()) {
                            // An overlay whose key was not read yet adds a document for that key,
                            // looked up in the store when the overlay's value is a k_2 and
                            // otherwise made by o8.m_2.l. largestBatchId stays -1 when there are
                            // no overlays.
                            if (!documents.containsKey(overlay.b().a)) {
                                i_2 overlayKey = overlay.b().a;
                                i_2 missingKey = overlay.b().a;
                                documents.put(overlayKey, overlay.b() instanceof k_2 ? documentsView.a.c(missingKey) : o8.m_2.l(missingKey));
                            }
                            largestBatchId = Math.max(largestBatchId, overlay.a());
                        }
                        documentsView.f(overlays, documents.keySet());
                        n8.g_2 result = n8.g_2.a(largestBatchId, documentsView.a(documents, overlays, Collections.EMPTY_SET));
                        Z7.c_2<i_2, o8.g_2> changedDocuments = result.b;
                        groupIndexManager.j(changedDocuments);
                        Iterator<Map.Entry<i_2, o8.g_2>> iterator = changedDocuments.iterator();
                        // The new offset takes the read time and d of the largest document offset,
                        // starting from the existing one, and the larger of the two batch ids.
                        // This keeps the offset from going below the stored one.
                        o8.b_2 maxOffset = existingOffset;
                        while (iterator.hasNext()) {
                            o8.b_2 documentOffset = o8.k_2.a_2.c(iterator.next().getValue());
                            if (documentOffset.compareTo(maxOffset) > 0) {
                                maxOffset = documentOffset;
                            }
                        }
                        Object[] args = new Object[1];
                        q_2 readTime = maxOffset.c;
                        int previousBatchId = existingOffset.e;
                        int max = Math.max(result.a, previousBatchId);
                        o8.b_2 newOffset = new o8.b_2(readTime, maxOffset.d, max);
                        args[0] = newOffset;
                        s8.j.a("IndexBackfiller", "Updating offset: %s", args);
                        groupIndexManager.h(collectionGroup, newOffset);
                        // The budget falls by the number of changed documents, which include those
                        // added from overlays.
                        remaining -= changedDocuments.size();
                        processed.add(collectionGroup);
                    }
                    return limit - remaining;
                }
            default:
                {
                    CameraCharacteristics.Key<Boolean> key = CameraCharacteristics.FLASH_INFO_AVAILABLE;
                    return ((w.k_2) this.target).a(key);
                }
        }
    }

    /**
     * Ignores the container and returns the stored target.
     */
    @Override
    public Object h(v_2 container) {
        return this.target;
    }

    /**
     * Type 5 runs the target Runnable and returns F6.l_2.e(null). Other types copy the task's
     * outcome into the target: i() goes to b on success, and h() goes to a otherwise.
     */
    @Override
    public Object k(F6.i_2 task) {
        switch (this.type) {
            case 5:
                ((Runnable) this.target).run();
                return F6.l_2.e(null);
            default:
                {
                    boolean successful = task.m();
                    F6.j taskSource = (F6.j) this.target;
                    if (successful) {
                        taskSource.b(task.i());
                    } else {
                        taskSource.a(task.h());
                    }
                    return null;
                }
        }
    }

    /**
     * Passes the error and result to BlockStateBroadcastReceiver.a together with the completer
     * held in target.
     */
    @Override
    public void onComplete(Exception e, Object result) {
        // result is cast to Void, so any non-null result throws ClassCastException.
        BlockStateBroadcastReceiver.a((futures.FutureAdapter.Completer) this.target, e, (Void) result);
    }
}
