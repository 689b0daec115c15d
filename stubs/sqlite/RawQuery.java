// Stand-in for AndroidX SQLite's SimpleSQLiteQuery.
package sqlite;

import androidx.sqlite.db.SupportSQLiteQuery;

public class RawQuery implements SupportSQLiteQuery {
    private final String sql;

    /**
     * Takes only the SQL here, unlike AndroidX's SimpleSQLiteQuery, which can also take bind
     * arguments.
     */
    public RawQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public String getSql() {
        return sql;
    }
}
