// Stand-in for a report source (unknown owner): a type a task continuation holds.
package reports;

public class ReportSource {
}
