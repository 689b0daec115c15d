// Stand-in for Firestore's LocalStore (shrunk name): its index manager.
package n8;

public class n_2 {
    public final f_2 b = new f_2();
}
