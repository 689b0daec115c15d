// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext: writes a value as JSON.
package json;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonEncoderContext {
    public final Writer writer;
    private final Map<Class<?>, JsonEncoderConfig.Encoder> objectEncoders;
    private final Map<Class<?>, JsonEncoderConfig.Encoder> valueEncoders;
    private final JsonEncoderConfig.Encoder fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Map<Class<?>, JsonEncoderConfig.Encoder> objectEncoders,
            Map<Class<?>, JsonEncoderConfig.Encoder> valueEncoders, JsonEncoderConfig.Encoder fallbackEncoder,
            boolean ignoreNullValues) {
        this.writer = writer;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonEncoderContext add(Object value) throws IOException {
        if (value == null) {
            writer.write("null");
        } else if (value instanceof String) {
            writer.write(org.json.JSONObject.quote((String) value));
        } else if (value instanceof Number || value instanceof Boolean) {
            writer.write(String.valueOf(value));
        } else if (value instanceof Map) {
            writer.write('{');
            boolean first = true;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null && ignoreNullValues) {
                    continue;
                }
                if (!first) {
                    writer.write(',');
                }
                first = false;
                // Any key is turned into text by String.valueOf, while the library throws
                // EncodingException for a map key that is not a String.
                writer.write(org.json.JSONObject.quote(String.valueOf(entry.getKey())));
                writer.write(':');
                add(entry.getValue());
            }
            writer.write('}');
        } else if (value instanceof Iterable) {
            writer.write('[');
            boolean first = true;
            for (Object item : (Iterable<?>) value) {
                if (!first) {
                    writer.write(',');
                }
                first = false;
                add(item);
            }
            writer.write(']');
        } else {
            // Arrays come here by their own class and end at the fallback, unlike the library,
            // which writes arrays itself.
            JsonEncoderConfig.Encoder encoder = objectEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = valueEncoders.get(value.getClass());
            }
            add((encoder != null ? encoder : fallbackEncoder).encode(value));
        }
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
