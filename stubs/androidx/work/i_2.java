// Stand-in for WorkManager's ListenableWorker (shrunk names): its Result and Result.Retry.
package androidx.work;

public class i_2 {
    public static class a_2 {
        public static class b_2 extends a_2 {
        }
    }
}
