/*
 * Supplies React Native native modules and view managers, choosing the set by the integer given at
 * construction. Type 0 registers NavModule, type 1 registers AppReviewModule, and any other value
 * registers no native modules but one LinearGradientManager. So one instance per type is needed to
 * expose all three.
 */
package com.ixvevan.navController;

import com.BV.LinearGradient.LinearGradientManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.ibits.react_native_in_app_review.AppReviewModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// one class serving several packages, selected by type
public final class ModulePackage implements  ReactPackage{
   /**
    * Fixed at construction and checked by both create methods; for example, type 2 yields an empty
    * module list and a single gradient view manager.
    */
   public final int type;

   public ModulePackage(int type) {
      this.type = type;
   }

   @Override
   public final List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
      switch (type) {
         case 0: {
            List modules = new ArrayList();
            modules.add(new NavModule(reactContext));
            return modules;
         }
         case 1: {
            List modules = new ArrayList();
            modules.add(new AppReviewModule(reactContext));
            return modules;
         }
         default:
            return Collections.EMPTY_LIST;
      }
   }

  @Override
  public final List createViewManagers(ReactApplicationContext reactContext) {
    switch (type) {
      case 0:
        // Empty list: the nav package contributes no views.
        return Arrays.asList();
      case 1:
        return Collections.EMPTY_LIST;
      default:
        return Collections.singletonList(new LinearGradientManager());
    }
  }
}
