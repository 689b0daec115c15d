// Stand-in for Firestore's PatchMutation.
package p8;

public class k_2 extends f_2 {
    public k_2(o8.i_2 key) {
        super(key);
    }
}
