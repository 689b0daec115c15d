// Stand-in for Google Analytics for Firebase's holder of its context object.
package measurement;

public class ContextHolder {
    public Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
