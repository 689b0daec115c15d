// Stand-in for AndroidX Fragment's posted step (shrunk name): o marks it run.
package androidx.fragment.app;

public class l_2 {
    public boolean ran;

    public static void o(l_2 step) {
        step.ran = true;
    }
}
