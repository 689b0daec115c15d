/*
 * Maps an input according to mode. Mode 0 ignores its List and returns null, and any other mode
 * ignores its Void input and returns true.
 */
package app.callbacks;

import java.util.List;

import functions.Function;

public final class ResultMapper implements Function {
    public final int mode;

    public ResultMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.mode) {
            case 0:
                List list = (List) input;
                return null;
            case 1:
            default:
                Void unused = (Void) input;
                return true;
        }
    }
}
