// Stand-in for AndroidX core's TypefaceCompat: its implementation.
package app.typeface;

public final class TypefaceFactory {
    public static TypefaceFactoryImpl impl = new TypefaceFactoryImpl();

    private TypefaceFactory() {
    }
}
