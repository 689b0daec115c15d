// Stand-in for Fresco's EncodedImage (also the shrunk name U3.j): holds its own reference a to the encoded bytes
// until closed, and the source L they came from.
package image;

import references.CloseableRef;

public class EncodedImage {
    public final CloseableRef a;
    public final String L;

    public EncodedImage(CloseableRef ref) {
        this(ref, null);
    }

    public EncodedImage(CloseableRef ref, String source) {
        this.a = CloseableRef.p(ref);
        this.L = source;
    }

    public void close() {
        if (a != null) {
            a.close();
        }
    }
}
