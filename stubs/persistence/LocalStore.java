// Stand-in for Firestore's LocalStore (the same class as n8.n_2): its persistence runs each transaction.
package persistence;

import java.util.ArrayList;
import java.util.List;

public class LocalStore extends n8.n_2 {
    public final Persistence persistence = new Persistence();

    public static class Persistence implements app.persistence.PersistenceRunner {
        public final List<String> transactions = new ArrayList<>();

        public void runTransaction(String action, Runnable work) {
            transactions.add(action);
            work.run();
        }

        @Override
        public void runTask(String action, Runnable work) {
            runTransaction(action, work);
        }

        /** A transaction that answers with a value. */
        public Object runTransaction(String action, util.ValueSource work) {
            transactions.add(action);
            return work.get();
        }
    }
}
