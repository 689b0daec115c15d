// Stand-in for Fresco's EncodedImage: a reference a to the encoded bytes and the source L.
package U3;

public class j {
    public final references.CloseableRef a;
    public final String L;

    public j(references.CloseableRef bytes, String source) {
        this.a = bytes;
        this.L = source;
    }
}
