// Stand-in for Notifee core's database repository (shrunk name); b() deletes the row of the given id.
package app.notifee.core.database;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public final Map<String, Object> rows = new HashMap<>();

    public static void b(a_2 repository, String id) {
        repository.rows.remove(id);
    }
}
