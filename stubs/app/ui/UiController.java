// Stand-in for a React Native UI part whose render state is marked invalid.
package app.ui;

public class UiController {
    public final RenderState renderState = new RenderState();

    public static class RenderState {
        public boolean invalidated;
    }
}
