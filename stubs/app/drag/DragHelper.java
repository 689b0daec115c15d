// Stand-in for AndroidX customview's ViewDragHelper: whether settling continues.
package app.drag;

public interface DragHelper {
    boolean continueSettling();
}
