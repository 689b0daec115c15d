// Stand-in for Fresco's ImageCacheStatsTracker.
package app.task;

public class StatsTracker {
}
