// Stand-in for CameraX's ProcessingNode: its output formats, and the converters of an input packet to a bitmap.
package app.imagecapture;

import java.util.List;
import java.util.function.Function;

public class PostviewProcessor {
    public final OutputSpec outputSpec;
    public final Function<Object, Object> inputConverter;
    public final BitmapConverter bitmapConverter;

    public PostviewProcessor(OutputSpec outputSpec, Function<Object, Object> inputConverter, BitmapConverter bitmapConverter) {
        this.outputSpec = outputSpec;
        this.inputConverter = inputConverter;
        this.bitmapConverter = bitmapConverter;
    }

    public static class OutputSpec {
        public final List<Integer> formats;

        public OutputSpec(List<Integer> formats) {
            this.formats = formats;
        }
    }

    public interface BitmapConverter {
        Object convert(Object packet) throws Exception;
    }

    public interface ImageProxy {
        void close();
    }

    public interface InputPacket {
        imaging.ImageProxyOwner getOwner();

        ImageProxy getImageProxy();
    }
}
