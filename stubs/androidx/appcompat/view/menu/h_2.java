// Stand-in for AppCompat's MenuItemImpl (shrunk name): an item whose action view can be expanded.
package androidx.appcompat.view.menu;

public class h_2 {
    public boolean expanded;

    public boolean collapseActionView() {
        boolean wasExpanded = expanded;
        expanded = false;
        return wasExpanded;
    }
}
