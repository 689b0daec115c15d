// Stand-in for AndroidX Lifecycle's LifecycleOwner (shrunk name).
package androidx.lifecycle;

public interface o_2 {
}
