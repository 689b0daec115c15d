// Stand-in for vision-camera's CodeScannerPipeline: delivers scanned codes and closes the frame once scanning ends.
package com.zalterio.camera.core;

public final class CodeScannerPipeline {
    private CodeScannerPipeline() {
    }

    public static void k(e_2 output, Object codes) {
        output.lastCodes = codes;
    }

    public static void p(androidx.camera.core.d_2 image, tasks.Task task) {
        image.close();
    }
}
