// Stand-in for Google datatransport's SQLiteEventStore (shrunk name): d its config, b0 loads a context's events.
package M5;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Objects;

public abstract class l_2 {
    public e_2 d;

    public abstract ArrayList<h_2> b0(SQLiteDatabase db, F5.j context, int maxBatchSize);

    /** A step run in a transaction. */
    public interface a_2 {
        Object apply_2(Object db);
    }

    /** One metadata entry of an event. */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String key, String value) {
            this.a = key;
            this.b = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof b_2 && a.equals(((b_2) o).a) && b.equals(((b_2) o).b);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b);
        }
    }
}
