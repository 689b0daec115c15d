// Stand-in for a media codec wrapper that finishes once.
package media;

public class Codec {
    public boolean finished;

    public synchronized void finish() {
        finished = true;
    }
}
