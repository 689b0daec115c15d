// Stand-in for an update task.
package updates;

public interface UpdateTask {
    void apply();
}
