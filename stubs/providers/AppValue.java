// Stand-in for a value built from the application (invented package).
package providers;

import android.app.Application;

public class AppValue {
    public final Application application;

    public AppValue(Application application) {
        this.application = application;
    }
}
