// Stand-in for ML Kit's log-event supplier (shrunk name).
package u6;

public interface Q8 {
    T8_2 zza();
}
