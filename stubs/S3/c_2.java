// Stand-in for Fresco's ImageDecoder.
package S3;

public interface c_2 {
    U3.d_2 a(U3.j encodedImage, int length, U3.o_2 qualityInfo, O3.c_2 options);
}
