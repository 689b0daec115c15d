/*
 * Holds three lists of focus points plus a timeout, built through the nested builder. The builder
 * starts each list with one required point and a 5000 ms timeout. It lets callers clear chosen
 * lists by bit mask, and it can be seeded from an existing set to derive a changed copy.
 * Construction wraps the builder's lists as read-only views rather than copies, so the set
 * reflects later edits made through the same builder.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import shared.Preconditions;

public final class PointSet {
    public final List<FocusPoint> firstPoints;
    public final List<FocusPoint> secondPoints;
    public final List<FocusPoint> thirdPoints;
    public final long timeoutMillis;

    public PointSet(PointSetBuilder builder) {
        this.firstPoints = Collections.unmodifiableList(builder.firstPoints);
        this.secondPoints = Collections.unmodifiableList(builder.secondPoints);
        this.thirdPoints = Collections.unmodifiableList(builder.thirdPoints);
        this.timeoutMillis = builder.timeoutMillis;
    }

    public static final class PointSetBuilder {
        public final ArrayList firstPoints;
        public final ArrayList secondPoints;
        public final ArrayList thirdPoints;
        public long timeoutMillis;

        public PointSetBuilder(FocusPoint point) {
            this.firstPoints = new ArrayList();
            this.secondPoints = new ArrayList();
            this.thirdPoints = new ArrayList();
            this.timeoutMillis = 5000L;
            // A null point is rejected here, before it is added to any list.
            Preconditions.checkArgument(point != null, "Point cannot be null.");
            this.firstPoints.add(point);
            this.secondPoints.add(point);
            this.thirdPoints.add(point);
        }

        // Bit 1 clears the first list, bit 2 the second, bit 4 the third.
        public final void clearByMask(int mask) {
            // For example, mask 5 (bits 1 and 4) empties the first and third lists and keeps the
            // second, while mask 0 clears nothing.
            if ((mask & 1) != 0) {
                this.firstPoints.clear();
            }
            if ((mask & 2) != 0) {
                this.secondPoints.clear();
            }
            if ((mask & 4) != 0) {
                this.thirdPoints.clear();
            }
        }

        public PointSetBuilder(PointSet pointSet) {
            this.firstPoints = new ArrayList();
            this.secondPoints = new ArrayList();
            this.thirdPoints = new ArrayList();
            this.timeoutMillis = 5000L;
            // Elements are copied into this builder's own new lists, so edits made through this
            // builder do not touch the source set's lists.
            this.firstPoints.addAll(pointSet.firstPoints);
            this.secondPoints.addAll(pointSet.secondPoints);
            this.thirdPoints.addAll(pointSet.thirdPoints);
            this.timeoutMillis = pointSet.timeoutMillis;
        }
    }
}
