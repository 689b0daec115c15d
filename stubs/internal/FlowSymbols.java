// Stand-in for kotlinx.coroutines' NULL marker that flows store in place of null.
package internal;

import common.Symbol;

public final class FlowSymbols {
    public static final Symbol nullValue = new Symbol("NULL");

    private FlowSymbols() {}
}
