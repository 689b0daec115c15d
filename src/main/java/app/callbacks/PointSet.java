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

    /**
     * The lists are wrapped, not copied, so later edits to the builder show through this PointSet.
     */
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

        /**
         * The same point goes into all three lists, and the timeout defaults to 5000 ms. A null
         * point is rejected.
         */
        public PointSetBuilder(FocusPoint point) {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            this.firstPoints = arrayList;
            this.secondPoints = arrayList2;
            this.thirdPoints = arrayList3;
            this.timeoutMillis = 5000L;
            Preconditions.checkArgument(point != null, "Point cannot be null.");
            arrayList.add(point);
            arrayList2.add(point);
            arrayList3.add(point);
        }

        // Bit 1 clears the first list, bit 2 the second, bit 4 the third.
        public final void clearByMask(int i) {
            if ((i & 1) != 0) {
                this.firstPoints.clear();
            }
            if ((i & 2) != 0) {
                this.secondPoints.clear();
            }
            if ((i & 4) != 0) {
                this.thirdPoints.clear();
            }
        }

        /**
         * The lists are copied, so builder edits never reach the source set. The source timeout
         * replaces the 5000 ms default.
         */
        public PointSetBuilder(PointSet pointSet) {
            this.firstPoints = new ArrayList();
            this.secondPoints = new ArrayList();
            this.thirdPoints = new ArrayList();
            this.timeoutMillis = 5000L;
            this.firstPoints.addAll(pointSet.firstPoints);
            this.secondPoints.addAll(pointSet.secondPoints);
            this.thirdPoints.addAll(pointSet.thirdPoints);
            this.timeoutMillis = pointSet.timeoutMillis;
        }
    }
}
