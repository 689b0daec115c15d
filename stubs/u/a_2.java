// Stand-in for CameraX's Camera2ImplConfig (shrunk name); a_3 is its Builder, whose config takes capture-request options.
package u;

public final class a_2 {
    private a_2() {
    }

    public static final class a_3 extends usecase.UseCaseConfigs.Builder {
    }
}
