// Stand-in for an outside settable result that a job completes.
package results;

public class ResultSource {
    public Object value;

    public void complete(Object value) {
        this.value = value;
    }
}
