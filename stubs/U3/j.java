// Stand-in for Fresco's EncodedImage (shrunk name): image.EncodedImage.
package U3;

public class j extends image.EncodedImage {
    public j(references.CloseableRef bytes, String source) {
        super(bytes, source);
    }
}
