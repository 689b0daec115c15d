// Stand-in for AndroidX core's ViewPropertyAnimatorCompat (shrunk name).
package androidx.core.view;

public final class S_2 {
}
