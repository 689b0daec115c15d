// Stand-in for VisionCamera's FrameProcessor: the JS frame-processor function a camera view runs on its frames.
package com.zalterio.camera.frameprocessors;

public class FrameProcessor {
}
