// Stand-in for AndroidX tracing's section names: cut to the 127 characters a trace section takes.
package app.tracing;

public final class TraceLabels {
    private TraceLabels() {
    }

    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
