// Stand-in for vision-camera's code-scanner output (shrunk name): the codes last delivered.
package com.zalterio.camera.core;

public class e_2 {
    public Object lastCodes;
}
