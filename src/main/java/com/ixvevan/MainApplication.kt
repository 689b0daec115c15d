/*
 * Sets up the React Native application: an anonymous DefaultReactNativeHost subclass fixes the
 * package list, the entry module name and the feature flags, and the reactHost getter turns those
 * settings into a ReactHostImpl kept in a static field. Both reactNativeHost and reactHost read
 * from the same host object, so the two paths share one configuration. onCreate prepares SoLoader
 * and then loads the new-architecture entry point when the process starts.
 */
package com.ixvevan

import android.app.Application
import android.util.Log

import com.dooboolab.rniap.RNIapPackage
import com.dylanvann.fastimage.FastImageViewPackage
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.defaults.DefaultComponentsRegistry
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactHostDelegate
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.defaults.DefaultTurboModuleManagerDelegate
import com.facebook.react.fabric.ComponentFactory
import com.facebook.react.runtime.JSCInstance
import com.facebook.react.runtime.JSRuntimeFactory
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.hermes.HermesInstance
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.soloader.SoLoader
import com.github.amarcruz.rntextsize.RNTextSizePackage
import com.horcrux.svg.SvgPackage
import com.ixvevan.navController.ModulePackage
import com.ixvevan.widgetNotification.widgetModule.WidgetModulePackage
import com.microsoft.appcenter.reactnative.analytics.AppCenterReactNativeAnalyticsModule
import com.microsoft.appcenter.reactnative.appcenter.AppCenterReactNativeModule
import com.microsoft.appcenter.reactnative.crashes.AppCenterReactNativeCrashesModule
import com.zalterio.camera.react.CameraPackage
import com.reactnative.ivpusic.imagepicker.PickerPackage
import com.reactnativecommunity.blurview.BlurViewPackage
import com.swmansion.reanimated.ReanimatedPackage
import com.swmansion.worklets.WorkletsPackage

import app.appcenter.AnalyticsPackage
import app.appcenter.bridge.AppCenterPackage
import crashes.CrashesPackage

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsPackage
import io.invertase.firebase.app.ReactNativeFirebaseAppPackage
import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsPackage
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestorePackage
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingPackage
import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsPackage
import io.invertase.notifee.NotifeePackage

import addon.AddonPackage
import bridge.BridgePackage
import combined.CombinedPackage
import component.ComponentPackage
import core.CorePackage
import device.DevicePackage
import extension.ExtensionPackage
import feature.FeaturePackage
import grouped.GroupedPackage
import media.MediaPackage
import plugin.PluginPackage
import service.ServicePackage
import shared.SharedPackage
import support.SupportPackage
import system.SystemPackage
import ui.UiPackage

class MainApplication : Application(), ReactApplication {

  private val host =
      object : DefaultReactNativeHost(this) {
        // Returns a newly built list on every call, in registration order: a fixed list is copied
        // into a mutable one, and ModulePackage(0) and WidgetModulePackage(0) are appended last.
        // Several package classes appear more than once with different integer arguments, for
        // example ModulePackage with 1, then 2, then 0, so each of those is a separate instance.
        public override fun getPackages(): List<ReactPackage> =
            listOf<ReactPackage>(
                CorePackage(),
                NotifeePackage(),
                WidgetModulePackage(1),
                BridgePackage(),
                DevicePackage(),
                BlurViewPackage(),
                SystemPackage(),
                ReactNativeFirebaseAnalyticsPackage(),
                ReactNativeFirebaseAppPackage(),
                ReactNativeFirebaseCrashlyticsPackage(),
                ReactNativeFirebaseFirestorePackage(),
                ReactNativeFirebaseMessagingPackage(),
                SharedPackage(0),
                AppCenterPackage().apply { appCenterModule = AppCenterReactNativeModule(application) },
                run {
                  // The resource value picks the second constructor argument: exactly
                  // "ENABLE_IN_JS" gives false, and any other value gives true.
                  val whenToEnableAnalytics = application.resources.getString(R.string.appCenterAnalytics_whenToEnableAnalytics)
                  AnalyticsPackage().apply {
                    if (whenToEnableAnalytics == "ENABLE_IN_JS") {
                      analyticsModule = AppCenterReactNativeAnalyticsModule(application, false)
                    } else {
                      analyticsModule = AppCenterReactNativeAnalyticsModule(application, true)
                    }
                  }
                },
                run {
                  // For example, a resource value of "ASK_JAVASCRIPT" builds the module with
                  // false, and any other value builds it with true.
                  val whenToSendCrashes = application.resources.getString(R.string.appCenterCrashes_whenToSendCrashes)
                  CrashesPackage().apply {
                    Log.d("AppCenterCrashes", "Creating crashes module with crashListener $whenToSendCrashes")
                    // Crashes are processed automatically unless JavaScript is asked first.
                    val automaticProcessing = whenToSendCrashes != "ASK_JAVASCRIPT"
                    module = AppCenterReactNativeCrashesModule(application, automaticProcessing)
                  }
                },
                CombinedPackage(0),
                MediaPackage(),
                FastImageViewPackage(),
                GroupedPackage(1),
                UiPackage(),
                ReactNativeGoogleMobileAdsPackage(),
                RNIapPackage(),
                PickerPackage(),
                ModulePackage(1),
                ModulePackage(2),
                SharedPackage(1),
                GroupedPackage(0),
                ServicePackage(),
                ReanimatedPackage(),
                SupportPackage(),
                PluginPackage(),
                AddonPackage(),
                FeaturePackage(),
                CombinedPackage(1),
                SvgPackage(),
                RNTextSizePackage(),
                ComponentPackage(),
                CameraPackage(),
                ExtensionPackage(),
                WorkletsPackage()
            ).toMutableList().apply {
              add(ModulePackage(0))
              add(WidgetModulePackage(0))
            }

        // This name is handed to DefaultReactHostDelegate in the reactHost getter, while the
        // bundle itself is read from the index.android.bundle asset.
        public override fun getJSMainModuleName(): String = "index"

        // This is a constant, so developer support is off in every build of this host.
        override fun getUseDeveloperSupport(): Boolean = false

        override val isNewArchEnabled: Boolean
          get() = true
        // Both flags are constants, so the reactHost getter always picks HermesInstance and never
        // takes the JSCInstance branch.
        public override val isHermesEnabled: Boolean
          get() = true
      }

  /**
   * Returns the same host object that the reactHost getter reads its package list and settings
   * from.
   */
  override val reactNativeHost: ReactNativeHost
    get() = host

  /**
   * Each access builds a runtime factory and a fresh package list, but they are used only while
   * the static field is still null; later accesses return the stored host and discard them.
   */
  override val reactHost: ReactHost
    get() {
      val context = applicationContext
      val jsRuntimeFactory: JSRuntimeFactory =
          if (!host.isHermesEnabled) JSCInstance() else HermesInstance()
      val packages = host.getPackages()
      val jsMainModuleName = host.getJSMainModuleName()
      // The React host is created once and shared afterwards.
      if (com.facebook.react.defaults.a_2.a == null) {
        val jsBundleLoader =
            JSBundleLoader.createAssetLoader(context, "assets://" + "index.android.bundle", true)
        val delegate =
            DefaultReactHostDelegate(
                jsMainModuleName,
                jsBundleLoader,
                packages,
                jsRuntimeFactory,
                { throw it },
                DefaultTurboModuleManagerDelegate.Builder())
        val componentFactory = ComponentFactory()
        // Components are registered into the factory before ReactHostImpl receives it, so the host
        // starts with the registry already filled.
        DefaultComponentsRegistry.register(componentFactory)
        com.facebook.react.defaults.a_2.a =
            ReactHostImpl(context, delegate, componentFactory, true, false)
      }
      return com.facebook.react.defaults.a_2.a as ReactHost
    }

  override fun onCreate() {
    super.onCreate()
    // The assignment happens inside a lock on SoLoader's class object and before SoLoader.init
    // below, so init runs with that field already set.
    synchronized(SoLoader::class.java) {
      SoLoader.o = OpenSourceMergedSoMapping
    }
    SoLoader.init(this, 0)
    // This comes after SoLoader.init because loading the new-architecture entry point loads native
    // libraries through SoLoader.
    DefaultNewArchitectureEntryPoint.load()
  }
}
