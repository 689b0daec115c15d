// Stand-in for a library's renderable: refresh() redraws it.
package render;

public class Renderable {
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
