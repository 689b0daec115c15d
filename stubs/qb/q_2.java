// Stand-in for Notifee's work-data entity: a is its id.
package qb;

public class q_2 {
    public final Object a;

    public q_2(Object id) {
        this.a = id;
    }
}
