// Stand-in for Firestore's LocalDocumentsResult: a the batch id, b the documents.
package n8;

public class g_2 {
    public final int a;
    public final Z7.c_2 b;

    public g_2(int batchId, Z7.c_2 documents) {
        this.a = batchId;
        this.b = documents;
    }

    public static g_2 a(int batchId, Object documents) {
        return new g_2(batchId, (Z7.c_2) documents);
    }
}
