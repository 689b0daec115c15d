// Stand-in for CameraX's UseCaseAttachState (also app.camerabase's): the use cases attached to a camera, by id.
package impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class UseCaseState {
    /** The session builder of the active use cases. */
    public cameracore.SessionRequest.Builder activeBuilder() {
        // This always gives a new empty builder; CameraX's UseCaseAttachState adds the session
        // config of each active, attached use case to it.
        return new cameracore.SessionRequest.Builder();
    }

    public final Map<String, UseCaseEntry> attachInfo = new LinkedHashMap<>();

    public boolean isAttached(String id) {
        UseCaseEntry info = attachInfo.get(id);
        return info != null && info.attached;
    }

    public Collection<Object> attachedConfigs() {
        ArrayList<Object> configs = new ArrayList<>();
        for (UseCaseEntry info : attachInfo.values()) {
            if (info.attached) {
                configs.add(info.config);
            }
        }
        return configs;
    }

    public Collection<Object> activeAndAttachedConfigs() {
        ArrayList<Object> configs = new ArrayList<>();
        for (UseCaseEntry info : attachInfo.values()) {
            if (info.attached && info.active) {
                configs.add(info.config);
            }
        }
        return configs;
    }

    public static final class UseCaseEntry {
        public final Object config;
        public boolean attached;
        public boolean active;

        public UseCaseEntry(Object config, boolean attached, boolean active) {
            this.config = config;
            this.attached = attached;
            this.active = active;
        }
    }
}
