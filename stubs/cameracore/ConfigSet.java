// Stand-in for CameraX's UseCaseConfig: the config a use case is built from.
package cameracore;

import F.H0_2;
import F.V_2;

public final class ConfigSet implements H0_2 {
    public final V_2 config;

    public ConfigSet(V_2 config) {
        this.config = config;
    }

    @Override
    public V_2 m() {
        return config;
    }
}
