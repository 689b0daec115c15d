/*
 * Checks that setting and removing a frame processor through the camera module's proxy reaches the
 * CameraView with view id 7. It also checks that each change waits for the main looper rather than
 * landing on the calling thread.
 */
package com.zalterio.camera.frameprocessors;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.defaults.a_2;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.uimanager.ThemedReactContext;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;
import com.zalterio.camera.react.CameraView;
import com.zalterio.camera.react.CameraViewManager;
import com.zalterio.camera.react.CameraViewModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameProcessorTest {
    @Test
    public void settingAndRemovingAFrameProcessorReachesTheCameraViewOnTheUiThread() {
        a_2.a = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        ReactHostImpl host = (ReactHostImpl) ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost();
        ReactContext context = host.getCurrentReactContext();
        CameraViewManager viewManager = (CameraViewManager) host.getViewManager("CameraView");
        CameraViewModule module = context.getNativeModule(CameraViewModule.class);
        // The view comes from the registered manager and gets id 7, the id the proxy calls below
        // use. The frame processor bindings are installed before the proxy is used.
        CameraView view = viewManager.createView(new ThemedReactContext(context, context, 1));
        view.setId(7);
        module.installFrameProcessorBindings();
        FrameProcessor frameProcessor = new FrameProcessor();

        module.frameProcessorProxy.setFrameProcessor(7, frameProcessor);
        // The value is still null before the looper runs because the set only lands once the main
        // looper is idled, and removal below follows the same order.
        assertNull(view.frameProcessor);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(frameProcessor, view.frameProcessor);

        module.frameProcessorProxy.removeFrameProcessor(7);
        assertSame(frameProcessor, view.frameProcessor);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(view.frameProcessor);
    }
}
