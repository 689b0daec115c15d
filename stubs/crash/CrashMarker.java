// Stand-in for Crashlytics' CrashlyticsFileMarker: a marker file's name in its file store.
package crash;

public class CrashMarker {
    public final Object fileName;
    public final Object fileStore;

    public CrashMarker(String fileName, storage.FileStore fileStore) {
        this.fileName = fileName;
        this.fileStore = fileStore;
    }
}
