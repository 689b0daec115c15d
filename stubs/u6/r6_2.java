// Stand-in for ML Kit's barcode scanner options (shrunk name).
package u6;

public class r6_2 {
}
