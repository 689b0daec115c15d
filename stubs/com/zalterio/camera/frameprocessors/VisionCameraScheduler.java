// Stand-in for vision-camera's frame-processor scheduler: its trigger step (shrunk name), counted.
package com.zalterio.camera.frameprocessors;

public class VisionCameraScheduler {
    public int triggers;

    public static void a(VisionCameraScheduler scheduler) {
        scheduler.triggers++;
    }
}
