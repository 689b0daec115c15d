// Stand-in for Notifee's callback that receives a repository read.
package results;

public interface ResultSink {
    void onResult(Object result);
}
