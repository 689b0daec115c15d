// Stand-in for Play services' Task under this name.
package results;

public class ResultData {
    protected Object result;

    public Object getResult() {
        return result;
    }
}
