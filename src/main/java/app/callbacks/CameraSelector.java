package app.callbacks;

import cameraimpl.CameraHandle;
import cameraimpl.LensFacingFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Selects cameras by applying a set of camera filters in order.
 */
public final class CameraSelector {

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(new LinkedHashSet<>(Collections.singleton(new LensFacingFilter(0))));

    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(new LinkedHashSet<>(Collections.singleton(new LensFacingFilter(1))));

    public final LinkedHashSet<CameraFilter> cameraFilters;

    /**
     * The set is stored without copying, so later changes to it also change this selector.
     */
    public CameraSelector(LinkedHashSet cameraFilters) {
        this.cameraFilters = cameraFilters;
    }

    /**
     * Applies each camera filter in order and keeps only entries that were in the input list.
     *
     * @param cameraInfos a list of {@link CameraInfo} objects.
     * @return the filtered list, in the order of the input list.
     */
    public final List<CameraInfo> filter(List<CameraInfo> cameraInfos) {
        // Filters work on a copy, and each one receives a read-only view, so neither the caller's
        // list nor the working list can be changed by a filter.
        List<CameraInfo> result = new ArrayList<>(cameraInfos);
        for (CameraFilter cameraFilter : cameraFilters) {
            result = cameraFilter.filter(Collections.unmodifiableList(result));
        }

        // Drops any entry a filter returned that was not among the input cameras, on a copy, since
        // a filter may hand back the read-only view it was given.
        result = new ArrayList<>(result);
        result.retainAll(cameraInfos);
        return result;
    }

    /**
     * Returns the first camera left after filtering.
     *
     * @param cameras the cameras from which to select.
     * @return the first camera whose info passes the filters.
     * @throws java.lang.IllegalArgumentException if none of the cameras is left after filtering.
     */
    public final CameraHandle select(LinkedHashSet<CameraHandle> cameras) {
        List<CameraInfo> cameraInfos = new ArrayList<>();
        for (CameraHandle camera : cameras) {
            cameraInfos.add(camera.getCameraInfo());
        }

        /* Filters out the components in the input cameras which are filtered by the camera
         * filter sets. */
        List<CameraInfo> filteredCameraInfos = filter(cameraInfos);
        LinkedHashSet<CameraHandle> filteredCameras = new LinkedHashSet<>();
        for (CameraHandle camera : cameras) {
            // Cameras are matched by equality of their info, and the set keeps the input iteration
            // order.
            if (filteredCameraInfos.contains(camera.getCameraInfo())) {
                filteredCameras.add(camera);
            }
        }

        Iterator<CameraHandle> cameraIterator = filteredCameras.iterator();
        // Returns the first match in input order; an empty input or one fully filtered out throws.
        if (cameraIterator.hasNext()) {
            return cameraIterator.next();
        } else {
            throw new IllegalArgumentException("No available camera can be found");

        }
    }

    /** Retrieves current lens facing from the configured camera filters. */
    public final Integer getLensFacing() {
        Integer retLensFacing = null;
        // Returns null without a lens-facing filter; repeated equal values are accepted, but
        // differing values throw.
        for (CameraFilter cameraFilter : cameraFilters) {
            if (cameraFilter instanceof LensFacingFilter) {
                Integer lensFacing = ((LensFacingFilter) cameraFilter).lensFacing;
                if (retLensFacing == null) {
                    retLensFacing = lensFacing;
                } else {
                    if (!retLensFacing.equals(lensFacing)) {
                        throw new IllegalStateException("Multiple conflicting lens facing "
                                + "requirements exist.");
                    }
                }
            }
        }
        return retLensFacing;
    }


    public static final class Builder {
        public final LinkedHashSet<CameraFilter> cameraFilters = new LinkedHashSet<>();
    }
}
