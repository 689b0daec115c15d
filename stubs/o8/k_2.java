// Stand-in for Firestore's FieldIndex; a_2 is its IndexOffset factory.
package o8;

public class k_2 {
    public static final class a_2 {
        private a_2() {}

        /** The offset just at a document: its read time and key, no batch. */
        public static b_2 c(g_2 document) {
            return new b_2(document.getReadTime(), document.getKey(), -1);
        }
    }
}
