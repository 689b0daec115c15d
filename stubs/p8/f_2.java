// Stand-in for Firestore's Mutation: a is the key of the document it changes.
package p8;

public abstract class f_2 {
    public final o8.i_2 a;

    protected f_2(o8.i_2 key) {
        this.a = key;
    }

    /** Applies the server's result of this mutation to the cached document, which then exists. */
    public void b(o8.m_2 document, h_2 result) {
        document.b = o8.m_2.b_2.FOUND_DOCUMENT;
    }
}
