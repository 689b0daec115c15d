// Stand-in for Lottie's FileExtension: the file types a network animation is cached as.
package app.lottie;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }
}
