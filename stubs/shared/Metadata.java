// Stand-in for gRPC's Metadata: header names and values, in order.
package shared;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Metadata {
    public static final AsciiMarshaller ASCII_STRING_MARSHALLER = new AsciiMarshaller();
    public int size;
    private final List<String> names = new ArrayList<>();
    private final List<String> values = new ArrayList<>();

    public void put(String name, String value) {
        names.add(name);
        values.add(value);
        size++;
    }

    public byte[] name(int index) {
        return names.get(index).getBytes(StandardCharsets.US_ASCII);
    }

    public Object get(AsciiKey<?> key) {
        for (int i = names.size() - 1; i >= 0; i--) {
            // Names match ignoring case, as gRPC's lowercased key names make them match, and the
            // last value put wins, as in gRPC.
            if (names.get(i).equalsIgnoreCase(key.name)) {
                return values.get(i);
            }
        }
        return null;
    }

    public static final class AsciiMarshaller {
    }

    public static class Key {
    }

    public static final class AsciiKey<T> extends Key {
        public final String name;
        public final AsciiMarshaller marshaller;

        public AsciiKey(String name, AsciiMarshaller marshaller) {
            this.name = name;
            this.marshaller = marshaller;
        }
    }
}
