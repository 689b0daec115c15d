// Stand-in for React Native's PackagerStatusCallback: whether the packager runs.
package q4;

public interface g_2 {
    void a(boolean running);
}
