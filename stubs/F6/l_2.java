// Stand-in for Play services' Tasks (shrunk name): e is forResult.
package F6;

public final class l_2 {
    private l_2() {}

    public static i_2 e(Object result) {
        i_2 task = new i_2();
        task.result = result;
        task.complete = true;
        return task;
    }
}
