// Stand-in for Notifee's work-data entity.
package store;

public class Record {
}
