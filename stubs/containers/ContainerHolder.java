// Stand-in for React Native's surface (ReactSurfaceImpl): the view group it draws into.
package containers;

import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicReference;

public class ContainerHolder {
    public final AtomicReference<ViewGroup> containerRef = new AtomicReference<>();
}
