// Stand-in for Firestore's Overlay: b its mutation, a its largest batch id.
package p8;

public interface j {
    f_2 b();

    int a();
}
