// Stand-in for Fresco's NoOpCache (shrunk name): keeps no frames.
package ka;

public class f_2 implements t3.b_2 {
}
