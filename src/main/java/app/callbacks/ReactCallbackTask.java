/*
 * Holds a type and two untyped slots, target and argument, and serves several callback interfaces,
 * each casting the slots to what it needs. Only attachCompleter reads type: 0 stores the completer
 * in an AtomicReference and returns a status label, while any other value schedules a zoom change
 * on the controller's executor. The remaining callbacks turn a database row into a named query,
 * build UI constants for every registered view manager, pass one provider to two handlers in turn,
 * and persist an event batch inside a critical section.
 */
package app.callbacks;

import asserts.Assert;
import bundle.BundledQuery;
import bundle.NamedQuery;
import camera2.ZoomController;
import cameraimpl.TextUtil;
import core.Query;
import core.QueryTarget;
import futures.FutureAdapter;
import inject.Deferred;
import inject.Provider;
import jobs.SwitchTask;
import model.SnapshotVersion;
import kotlin.jvm.internal.Intrinsics;
import proto.BundledQueryProto;
import remote.QueryDecoder;
import scheduling.EventUploader;
import time.Timestamp;
import tracing.TraceSection;
import transport.SynchronizationGuard;
import uiconstants.ConstantsHelper;
import util.Function;
import zoomstate.ZoomValue;

import android.database.Cursor;
import android.os.Trace;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.NativeMap;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.uimanager.UIConstantsProviderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements several callback interfaces; {@code type} selects the behaviour where one interface has more than one.
 */
public final class ReactCallbackTask implements FutureAdapter.Resolver, Deferred.Handler, SynchronizationGuard.CriticalSection, UIConstantsProviderBinding.ConstantsProvider, Function {
    /**
     * Read only by attachCompleter; 0 picks the AtomicReference path and every other value the
     * zoom path.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public ReactCallbackTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // util.Function
    public Object apply(Object row) {
        // argument holds the query name; the row itself is the cursor.
        String queryName = (String) this.argument;
        Cursor cursor = (Cursor) row;
        // A null cursor means no row and yields null.
        if (cursor != null) {
            try {
                // Column 2 holds the serialized bundled query; columns 0 and 1 hold the read
                // time's seconds and nanoseconds.
                BundledQueryProto proto = BundledQueryProto.parseFrom(cursor.getBlob(2));
                // Any limit type other than FIRST maps to LIMIT_TO_LAST.
                Query.LimitType limitType = proto.getLimitType().equals(BundledQueryProto.LimitType.FIRST) ? Query.LimitType.LIMIT_TO_FIRST : Query.LimitType.LIMIT_TO_LAST;
                QueryTarget queryTarget = QueryDecoder.decode(proto.getParent(), proto.getStructuredQuery());
                BundledQuery bundledQuery = new BundledQuery(queryTarget, limitType);
                long seconds = cursor.getLong(0);
                int nanos = cursor.getInt(1);
                // For example seconds 10 and nanos 500 give a snapshot version at Timestamp(10,
                // 500) for that name and query.
                return new NamedQuery(queryName, bundledQuery, new SnapshotVersion(new Timestamp(seconds, nanos)));
            } catch (com.google.protobuf.B_2 e) {
                // A row that fails to parse goes to Assert.fail, and the throw after it ends the
                // branch, so no query is returned for it.
                Assert.fail("NamedQuery failed to parse: %s", e);
                throw null;
            }
        }
        return null;
    }

    @Override // futures.FutureAdapter.Resolver
    public Object attachCompleter(FutureAdapter.Completer completer) {
        switch (this.type) {
            case 0:
                ((AtomicReference) this.target).set(completer);
                // Same pattern as the cancellation resolver, but the label ends in "-status".
                return TextUtil.concat(new StringBuilder(), (String) this.argument, "-status");
            default:
                ZoomController zoomController = (ZoomController) this.target;
                // The zoom change runs as a SwitchTask with selector 4 on the controller's
                // executor, so this method returns the label "setZoomRatio" at once while the
                // completer is settled later.
                SwitchTask zoomTask = new SwitchTask(zoomController, completer, (ZoomValue) this.argument, 4);
                zoomController.executor.execute(zoomTask);
                return "setZoomRatio";
        }
    }

    @Override // com.facebook.react.uimanager.UIConstantsProviderBinding.ConstantsProvider
    public NativeMap getConstants() {
        HashMap customDirectEvents = (HashMap) this.argument;
        ReactInstance reactInstance = (ReactInstance) this.target;
        // Copies every registered view manager so constants are built for all of them in one pass.
        ArrayList viewManagers = new ArrayList(reactInstance.d.c().values());
        // The start marker and a trace tagged Lazy=false bracket the eager build; the finally
        // below ends both even if creation throws.
        ReactMarker.logMarker(ReactMarkerConstants.CREATE_UI_MANAGER_MODULE_CONSTANTS_START);
        TraceSection traceSection = new TraceSection("CreateUIManagerConstants");
        traceSection.arg(Boolean.FALSE, "Lazy");
        traceSection.begin();
        Map constants;
        try {
            constants = ConstantsHelper.createConstants(viewManagers, null, customDirectEvents);
        } finally {
            Trace.endSection();
            ReactMarker.logMarker(ReactMarkerConstants.CREATE_UI_MANAGER_MODULE_CONSTANTS_END);
        }
        HashSet<String> viewManagerNames = reactInstance.d.d();
        // When the name set from d.d() is non-empty, its names and LazyViewManagersEnabled=true
        // are added after the build, outside the trace; an empty set adds neither key. For example
        // two names give a list of two entries.
        if (!viewManagerNames.isEmpty()) {
            constants.put("ViewManagerNames", new ArrayList(viewManagerNames));
            constants.put("LazyViewManagersEnabled", Boolean.TRUE);
        }
        WritableNativeMap nativeMap = Arguments.makeNativeMap(constants);
        Intrinsics.checkNotNullExpressionValue(nativeMap, "makeNativeMap(...)");
        return nativeMap;
    }

    @Override // inject.Deferred.Handler
    public void handle(Provider provider) {
        ((Deferred.Handler) this.target).handle(provider);
        ((Deferred.Handler) this.argument).handle(provider);
    }

    @Override // transport.SynchronizationGuard.CriticalSection
    public Object execute() {
        ((EventUploader) this.target).eventStore.persist((Iterable) this.argument);
        return null;
    }
}
