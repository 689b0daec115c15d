// Stand-in for CameraX's ImageAnalysis and its Analyzer.
package app.callbacks;

public class AnalysisUseCase {
    public interface Analyzer {
        void analyze(androidx.camera.core.d_2 image);
    }
}
