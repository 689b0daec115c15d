// Stand-in for Firestore's EventManager under this name: l8.j.
package core;

public class EventManager extends l8.j {
    public EventManager(SyncEngine syncEngine) {
        super(syncEngine);
    }
}
