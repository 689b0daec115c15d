// Stand-in for AndroidX SQLite's SupportSQLiteQuery.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    String getSql();
}
