// Stand-in for a named-event sink.
package app.sink;

public interface EventSink {
    void send(String name, Boolean handled);
}
