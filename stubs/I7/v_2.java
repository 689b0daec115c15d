// Stand-in for Firebase components' ComponentContainer.
package I7;

public interface v_2 {
}
