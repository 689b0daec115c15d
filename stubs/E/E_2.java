// Stand-in for CameraX's ProcessingRequest (shrunk name); i is its RequestWithCallback.
package E;

public class E_2 {
    public final G_2 i;

    public E_2(G_2 i) {
        this.i = i;
    }
}
