/*
 * Fixed arrays of the accepted words for strength, case-first, usage and matching options.
 */
package app.compat;

public final class ValueOptions {
    public static final String[] strengthLevels = {"base", "accent", "case", "variant"};
    public static final String[] caseFirstModes = {"upper", "lower", "false"};
    public static final String[] usageModes = {"sort", "search"};
    public static final String[] matchModes = {"best fit", "lookup"};
}
