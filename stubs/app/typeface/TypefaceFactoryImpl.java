// Stand-in for AndroidX core's TypefaceCompatBaseImpl: a typeface from the first fetched font file.
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;

import app.fonts.FontResult;

import java.io.File;

public class TypefaceFactoryImpl {
    public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
        if (fonts.length == 0 || fonts[0].uri == null || fonts[0].uri.getPath() == null) {
            return null;
        }
        return Typeface.createFromFile(new File(fonts[0].uri.getPath()));
    }
}
