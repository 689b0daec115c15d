// Stand-in for a queue of work that stops once told to: process() drains it.
package app.queue;

public abstract class WorkQueue {
    public boolean stopped;

    public abstract void process();
}
