// Stand-in for Fresco's EncodedImage: a reference a to the encoded bytes and the source L.
package U3;

public class j {
    public final Y2.a_2 a;
    public final String L;

    public j(Y2.a_2 bytes, String source) {
        this.a = bytes;
        this.L = source;
    }
}
