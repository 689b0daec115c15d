// Stand-in for Play services' Task under this name: its result, or its failure.
package results;

public class ResultData {
    protected Object result;
    protected Exception failure;

    public Object getResult() {
        return result;
    }

    public boolean succeeded() {
        return failure == null;
    }

    public Object value() {
        return getResult();
    }

    public Exception failure() {
        return failure;
    }
}
