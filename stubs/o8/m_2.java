// Stand-in for Firestore's MutableDocument: l makes an invalid document for a key.
package o8;

public class m_2 implements g_2 {
    public final i_2 a;
    public q_2 readTime = new q_2(0);
    /** Its type, and the version it has. */
    public b_2 b = b_2.INVALID;
    public q_2 c = new q_2(0);

    public enum b_2 {
        INVALID, FOUND_DOCUMENT, NO_DOCUMENT, UNKNOWN_DOCUMENT
    }

    public m_2(i_2 key) {
        this.a = key;
    }

    public static m_2 l(i_2 key) {
        return new m_2(key);
    }

    @Override
    public i_2 getKey() {
        return a;
    }

    @Override
    public q_2 getReadTime() {
        return readTime;
    }
}
