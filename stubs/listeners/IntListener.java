// Stand-in for a library's listener of an int value.
package listeners;

public interface IntListener {
    void onValue(int value);
}
