// Stand-in for Firestore's Document.
package o8;

public interface g_2 {
    i_2 getKey();

    q_2 getReadTime();
}
