// Stand-in for a shrunk callback holder of the consent flow; f_2's a is its success callback.
package y1;

public interface e_2 {
    interface f_2 {
        void a();
    }
}
