/*
 * Plain mutable holder that groups a locale holder, format options and ICU format objects, with no
 * behavior of its own.
 */
package app.compat;

import android.icu.text.NumberFormat;
import android.icu.text.UFormat;
import android.icu.util.MeasureUnit;

public final class FormatHolder {
    public LocaleHolder localeHolder;
    public FormatOptions extra;
    public UFormat uFormat;
    public NumberFormat numberFormat;
    public MeasureUnit measureUnit;
}
