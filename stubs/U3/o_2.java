// Stand-in for Fresco's QualityInfo.
package U3;

public interface o_2 {
}
