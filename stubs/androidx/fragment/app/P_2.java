// Stand-in for AndroidX Fragment's SpecialEffectsController (shrunk names): an operation.
package androidx.fragment.app;

public class P_2 {
    public static class b_2 {
    }
}
