// Stand-in for Firebase components' ComponentFactory.
package I7;

public interface e_2 {
    Object h(v_2 container);
}
