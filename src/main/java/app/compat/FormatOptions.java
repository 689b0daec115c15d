package app.compat;

/**
 * The style a number formatter was created with.
 */
public enum FormatOptions {
    DECIMAL,
    PERCENT,
    CURRENCY,
    UNIT
}
