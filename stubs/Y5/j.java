// Stand-in for Play services' RemoteCall: a call on a connected client that completes a task source.
package Y5;

public interface j {
    void g(Object client, Object taskSource);
}
