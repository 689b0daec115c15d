// Stand-in for a view updater.
package views;

public interface ViewUpdater {
    void update();
}
