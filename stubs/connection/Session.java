// Stand-in for a library session that can be made inactive.
package connection;

public class Session {
    public boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }
}
