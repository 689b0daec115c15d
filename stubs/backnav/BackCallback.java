// Stand-in for AndroidX Activity's OnBackPressedDispatcher.
package backnav;

public class BackCallback {
}
