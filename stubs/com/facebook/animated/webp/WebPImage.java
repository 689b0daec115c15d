// Stand-in for Fresco's WebPImage decoder (animated-webp module). It reads the canvas size and frame
// durations from the RIFF chunks; it decodes no pixels. The app's decode path types every animated
// image as GifImage, so the result is one.
package com.facebook.animated.webp;

import com.facebook.animated.gif.GifImage;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class WebPImage implements I3.b_2 {
    @Override
    public GifImage a(ByteBuffer bytes, O3.c_2 options) {
        ByteBuffer in = bytes.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int size = in.remaining();
        in.position(in.position() + 12);
        int width = 0;
        int height = 0;
        List<Integer> durations = new ArrayList<>();
        while (in.remaining() >= 8) {
            byte[] fourCc = new byte[4];
            in.get(fourCc);
            int length = in.getInt();
            int start = in.position();
            String chunk = new String(fourCc);
            if (chunk.equals("VP8X")) {
                in.position(start + 4);
                width = uint24(in) + 1;
                height = uint24(in) + 1;
            } else if (chunk.equals("ANMF")) {
                in.position(start + 12);
                durations.add(uint24(in));
            }
            in.position(Math.min(in.limit(), start + length + (length & 1)));
        }
        int[] frameDurations = new int[durations.size()];
        for (int i = 0; i < frameDurations.length; i++) {
            frameDurations[i] = durations.get(i);
        }
        return new GifImage(width, height, frameDurations, size);
    }

    @Override
    public GifImage b(long nativePtr, int size, O3.c_2 options) {
        throw new UnsupportedOperationException("No native memory here");
    }

    private static int uint24(ByteBuffer in) {
        return (in.get() & 0xff) | (in.get() & 0xff) << 8 | (in.get() & 0xff) << 16;
    }
}
