// Stand-in for Fresco's EncodedImage: holds its own reference to the encoded bytes until closed.
package image;

import references.CloseableRef;

public class EncodedImage {
    public final CloseableRef bytes;

    public EncodedImage(CloseableRef ref) {
        this.bytes = CloseableRef.p(ref);
    }

    public void close() {
        if (bytes != null) {
            bytes.close();
        }
    }
}
