// Play services' Tasks (tasks.Tasks) under its shrunk name.
package F6;

public final class l_2 extends tasks.Tasks {
}
