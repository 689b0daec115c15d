// Stand-in for Fresco's GifImage, the animated-gif module's decoder and decoded image. It reads the
// GIF's size and frame delays from its blocks; it decodes no pixels.
package com.facebook.animated.gif;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class GifImage implements I3.b_2, H3.c_2 {
    private int width;
    private int height;
    private int[] durations;
    private int sizeInBytes;

    public GifImage() {}

    public GifImage(int width, int height, int[] durations, int sizeInBytes) {
        this.width = width;
        this.height = height;
        this.durations = durations;
        this.sizeInBytes = sizeInBytes;
    }

    @Override
    public GifImage a(ByteBuffer bytes, O3.c_2 options) {
        ByteBuffer in = bytes.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        GifImage image = new GifImage();
        image.sizeInBytes = in.remaining();
        byte[] signature = new byte[6];
        in.get(signature);
        if (!new String(signature).startsWith("GIF")) {
            throw new IllegalArgumentException("Not a GIF");
        }
        image.width = in.getShort() & 0xffff;
        image.height = in.getShort() & 0xffff;
        int flags = in.get() & 0xff;
        in.position(in.position() + 2);
        skipColorTable(in, flags);
        List<Integer> delays = new ArrayList<>();
        int delay = 0;
        while (in.hasRemaining()) {
            int block = in.get() & 0xff;
            if (block == 0x21) {
                int label = in.get() & 0xff;
                if (label == 0xf9) {
                    // graphic control extension: size, flags, delay in hundredths of a second
                    in.get();
                    in.get();
                    delay = (in.getShort() & 0xffff) * 10;
                    in.get();
                }
                skipSubBlocks(in);
            } else if (block == 0x2c) {
                in.position(in.position() + 8);
                skipColorTable(in, in.get() & 0xff);
                in.get();
                skipSubBlocks(in);
                delays.add(delay);
                delay = 0;
            } else {
                break;
            }
        }
        image.durations = new int[delays.size()];
        for (int i = 0; i < delays.size(); i++) {
            image.durations[i] = delays.get(i);
        }
        return image;
    }

    /**
     * Decoding from a native pointer always throws in this stub, whereas Fresco's GifImage decodes
     * from native memory.
     */
    @Override
    public GifImage b(long nativePtr, int size, O3.c_2 options) {
        throw new UnsupportedOperationException("No native memory here");
    }

    private static void skipColorTable(ByteBuffer in, int flags) {
        if ((flags & 0x80) != 0) {
            in.position(in.position() + 3 * (1 << ((flags & 7) + 1)));
        }
    }

    private static void skipSubBlocks(ByteBuffer in) {
        int size;
        while ((size = in.get() & 0xff) != 0) {
            in.position(in.position() + size);
        }
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int[] getFrameDurations() {
        return durations;
    }

    @Override
    public int getSizeInBytes() {
        return sizeInBytes;
    }

    @Override
    public Bitmap.Config p() {
        return null;
    }
}
