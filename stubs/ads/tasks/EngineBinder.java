// Stand-in for the measurement SDK's service binder that forwards to its engine.
package ads.tasks;

public class EngineBinder {
    public final MeasurementEngine engine;

    public EngineBinder(MeasurementEngine engine) {
        this.engine = engine;
    }
}
