/*
 * Hosts the React Native app: names the JS root component, builds the activity delegate with the
 * new-architecture Fabric flag, and starts without restoring prior instance state.
 */
package com.ixvevan;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;

import delegates.MainActivityDelegate;

public final class MainActivity extends ReactActivity {

    @Override
    public final String getMainComponentName() {
        return "IxveVan";
    }

    @Override
    public final ReactActivityDelegate createReactActivityDelegate() {
        // The Fabric flag is read from the default new-architecture entry point each time a
        // delegate is created.
        return new MainActivityDelegate(this, DefaultNewArchitectureEntryPoint.getFabricEnabled());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // saved state is discarded on purpose
        super.onCreate(null);
    }

}
