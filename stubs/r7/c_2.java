// Stand-in for a shrunk callback holder of the consent flow; b_2's a is its success callback.
package r7;

public interface c_2 {
    interface b_2 {
        void a();
    }
}
