// Stand-in for AppCompat's SearchView; j is its OnCloseListener.
package androidx.appcompat.widget;

public class SearchView {
    public interface j {
        boolean a();
    }
}
