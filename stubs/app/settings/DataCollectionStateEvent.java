// Stand-in for Firebase common's DataCollectionDefaultChange event payload.
package app.settings;

public class DataCollectionStateEvent {
    public final boolean enabled;

    public DataCollectionStateEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
