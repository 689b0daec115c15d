// Stand-in for the measurement SDK's consent settings value.
package ads.tasks;

import android.os.Bundle;

public class ReportRequest {
    public final Bundle settings;

    public ReportRequest(Bundle settings) {
        this.settings = settings;
    }
}
