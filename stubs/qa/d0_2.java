// Stand-in for gRPC's Status (shrunk name); e() is isOk.
package qa;

public class d0_2 {
    public final int code;
    public final String description;

    public d0_2(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public boolean e() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "Status{code=" + code + ", description=" + description + "}";
    }
}
