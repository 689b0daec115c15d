// Stand-in for AndroidX core's Consumer.
package util;

public interface ValueConsumer {
    void accept(Object value);
}
