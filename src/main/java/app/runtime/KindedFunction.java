/*
 * Two-argument function whose behavior is fixed by kind. Kind 0 orders timers, kind 1 folds
 * elements into a comma-separated string, and any other kind passes a ReadableMap and key to
 * DynamicFromMap.b.
 */
package app.runtime;

import com.facebook.react.bridge.DynamicFromMap;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.JavaTimerManager;

import contexts.ExecutionContext;

import kotlin.jvm.functions.Function2;

public final class KindedFunction implements Function2 {
    public final int kind;

    public KindedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                JavaTimerManager.d_2 firstTimer = (JavaTimerManager.d_2) first;
                JavaTimerManager.d_2 secondTimer = (JavaTimerManager.d_2) second;
                // Long.signum keeps the result to -1, 0 or 1 rather than narrowing a long, so b
                // values 7 and 3 give 1.
                return Integer.valueOf(Long.signum(firstTimer.b - secondTimer.b));
            case 1:
                String acc = (String) first;
                ExecutionContext.Element element = (ExecutionContext.Element) second;
                // An empty accumulator yields just the element, so folding x then y from "" builds
                // "x, y" with no leading separator.
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            default:
                return DynamicFromMap.b((ReadableMap) first, (String) second);
        }
    }
}
