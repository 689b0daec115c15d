package com.ixvevan;

import com.facebook.react.runtime.ReactHostImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): Robolectric plays the device, starts MainApplication and
 * MainActivity, and this prints what the React host registered.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ReactHostImpl host = (ReactHostImpl) ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost();
        System.out.println("Native modules: " + host.getCurrentReactContext().getNativeModules().keySet());
        System.out.println("View managers: " + host.getViewManagers().keySet());
    }
}
