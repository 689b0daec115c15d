// Stand-in for a view that refreshes its layout once attached.
package views;

import android.content.Context;
import android.view.View;

public class DeferredLayoutView extends View {
    public boolean pendingRefresh;
    public final Controller controller = new Controller();

    public DeferredLayoutView(Context context) {
        super(context);
    }

    public static class Controller {
        public int refreshes;

        public void refresh() {
            refreshes++;
        }
    }
}
