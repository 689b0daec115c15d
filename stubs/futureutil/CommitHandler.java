// Stand-in for CameraX's AsyncFunction as this group names it.
package futureutil;

public interface CommitHandler {
    listenable.ListenableResult apply(Object input);
}
