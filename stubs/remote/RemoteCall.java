// Stand-in for Play services' RemoteCall: a call on a connected client that completes a task source.
package remote;

public interface RemoteCall {
    void accept(Object client, Object taskSource);
}
