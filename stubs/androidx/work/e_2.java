// Stand-in for WorkManager's Data (shrunk name).
package androidx.work;

public class e_2 {
}
