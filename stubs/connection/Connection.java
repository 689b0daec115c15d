// Stand-in for a library connection with a state that can be restarted.
package connection;

public class Connection {
    public int state;
    public boolean running;
    public int restarts;

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void restart() {
        restarts++;
        running = true;
    }
}
