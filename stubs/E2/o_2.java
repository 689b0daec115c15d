// Stand-in for React Native's BaseViewManagerDelegate under the shrunk name E2.o_2: the manager is b,
// props go through d and commands through b, which hand what they don't handle to the base delegate.
package E2;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;

public class o_2 extends BaseViewManagerDelegate {
    public final BaseViewManager b;

    public o_2(BaseViewManager viewManager) {
        super(viewManager);
        this.b = viewManager;
    }

    public void d(View view, String propName, Object value) {
        super.updateProperty(view, propName, value);
    }

    public void b(View view, String commandName, ReadableArray args) {
        super.receiveCommand(view, commandName, args);
    }

    @Override
    public final void updateProperty(View view, String propName, Object value) {
        d(view, propName, value);
    }

    @Override
    public final void receiveCommand(View view, String commandName, ReadableArray args) {
        b(view, commandName, args);
    }
}
