// Stand-in for AndroidX Fragment's DefaultSpecialEffectsController infos (shrunk names).
package androidx.fragment.app;

public class g_2 {
    public static class b_2 {
        public boolean completed;

        public void a() {
            completed = true;
        }
    }

    public static class c_2 extends b_2 {
    }
}
