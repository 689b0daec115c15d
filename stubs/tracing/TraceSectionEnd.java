// Stand-in for React Native's SystraceMessage end builder; the section itself ends with Trace.endSection.
package tracing;

public class TraceSectionEnd {
}
