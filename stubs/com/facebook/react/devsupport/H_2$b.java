// Stand-in for a React Native dev-support inner class (shrunk name): this$0 is its outer instance.
package com.facebook.react.devsupport;

public class H_2$b {
    public final Object this$0;

    public H_2$b(Object outer) {
        this.this$0 = outer;
    }
}
