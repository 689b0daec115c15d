// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper: its factory and configuration.
package sqlite;

public interface OpenHelper {
    String getDatabaseName();

    interface Factory {
        OpenHelper create(Configuration configuration);
    }

    /**
     * AndroidX's Callback is an abstract class carrying the schema version.
     */
    interface Callback {
    }

    class Configuration {
        public final String name;
        public final Callback callback;

        public Configuration(String name, Callback callback) {
            this.name = name;
            this.callback = callback;
        }
    }
}
