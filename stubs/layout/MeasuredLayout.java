// Stand-in for a React Native library view that forces its own measure and layout pass.
package layout;

import android.content.Context;
import android.widget.FrameLayout;

public class MeasuredLayout extends FrameLayout {
    public MeasuredLayout(Context context) {
        super(context);
    }
}
