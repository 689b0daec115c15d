// Stand-in for Play services' OnCompleteListener under this name.
package results;

public interface ResultListener {
    void onTaskComplete(ResultData result);
}
