// Stand-in for AndroidX core's ViewPropertyAnimatorCompat (shrunk name).
package androidx.core.view;

public class S_2 {
}
