/*
 * Holds a non-empty list of stages for StageBundle, rejecting null or empty input; the list is
 * copied and made read-only, so later edits to the caller's list have no effect.
 */
package app.callbacks;

import app.config.StageBundle;
import app.config.StageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureStages implements StageBundle {
    public final List<StageInfo> stages;

    public CaptureStages(List<StageInfo> list) {
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
        }
        this.stages = Collections.unmodifiableList(new ArrayList(list));
    }

    @Override // StageBundle
    public final List<StageInfo> getStages() {
        return this.stages;
    }
}
