// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper: a database helper by name, optionally in the no-backup directory.
package sqliteframework;

import android.content.Context;

public class FrameworkOpenHelper implements sqlite.OpenHelper {
    public final Context context;
    public final String name;
    public final sqlite.OpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    /**
     * Only stores its arguments here, unlike AndroidX, whose helper opens the database and uses
     * both flags.
     */
    public FrameworkOpenHelper(Context context, String name, sqlite.OpenHelper.Callback callback, boolean useNoBackupDirectory,
            boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public String getDatabaseName() {
        return name;
    }
}
