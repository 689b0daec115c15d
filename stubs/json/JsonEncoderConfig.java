// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder: encoders by type.
package json;

import java.util.HashMap;
import java.util.Map;

public class JsonEncoderConfig {
    public final Map<Class<?>, Encoder> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Encoder> valueEncoders = new HashMap<>();
    public Encoder fallbackEncoder = value -> {
        throw new encoders.EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public boolean ignoreNullValues;

    /** Turns a value into maps, lists, strings, numbers and booleans. */
    public interface Encoder {
        Object encode(Object value);
    }
}
