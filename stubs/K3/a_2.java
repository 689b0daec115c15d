// Stand-in for Fresco's AnimatedDrawableUtil.
package K3;

public class a_2 {
}
