// Stand-in for React Native's ReactZIndexedViewGroup: a group that draws its children in z-index order.
package views;

public interface ZIndexedViewGroup {
    int getZIndexMappedChildIndex(int index);
}
