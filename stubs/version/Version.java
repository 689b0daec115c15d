// Stand-in for CameraX extensions' Version: a major.minor version.
package version;

public final class Version implements Comparable<Version> {
    public static final Version base = new Version(1, 1);
    public static final Version latest = new Version(1, 2);

    public final int major;
    public final int minor;

    public Version(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public int compareTo(Version other) {
        // Only major then minor are compared; CameraX's Version also compares a patch number.
        return major != other.major ? Integer.compare(major, other.major) : Integer.compare(minor, other.minor);
    }
}
