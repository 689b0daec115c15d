// Play services' Task (tasks.TaskImpl) under its shrunk name: m successful, i result, h exception.
package F6;

public class i_2 extends tasks.TaskImpl {
    public boolean m() {
        return isSuccessful();
    }

    public Object i() {
        return getResult();
    }

    public Exception h() {
        return getException();
    }
}
