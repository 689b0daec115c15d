// Stand-in for kotlinx.coroutines' StateFlowImpl: one value, replaced by compare-and-set.
package flow;

import internal.FlowSymbols;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class StateFlowImpl<T> {
    public static final AtomicReferenceFieldUpdater<StateFlowImpl, Object> valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl.class, Object.class, "state");

    private volatile Object state;

    public StateFlowImpl(Object initial) {
        this.state = initial == null ? FlowSymbols.nullValue : initial;
    }

    public boolean compareAndSet(Object expect, Object update) {
        // Compares by identity without masking nulls; kotlinx compares by equals.
        return valueUpdater.compareAndSet(this, expect, update);
    }
}
