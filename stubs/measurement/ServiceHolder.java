// Stand-in for Google Analytics for Firebase's service-side holder of its context object.
package measurement;

public class ServiceHolder extends ContextHolder {
    public ServiceHolder(Object context) {
        super(context);
    }
}
