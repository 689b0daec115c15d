// Stand-in for Crashlytics' FileStore: the folder its files live in.
package storage;

import java.io.File;

public class FileStore {
    public final File rootDir;

    public FileStore(File rootDir) {
        this.rootDir = rootDir;
    }
}
