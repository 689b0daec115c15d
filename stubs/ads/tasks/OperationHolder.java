// Stand-in for an outside holder of one operation that a runner executes.
package ads.tasks;

public class OperationHolder {
    public final Operation operation;

    public OperationHolder(Operation operation) {
        this.operation = operation;
    }

    public interface Operation {
        void execute();
    }
}
