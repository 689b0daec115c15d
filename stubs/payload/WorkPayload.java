// Stand-in for Notifee's work data.
package payload;

public class WorkPayload {
}
