// Stand-in for React Native's ReactHostDelegate: what a bridgeless host is built from.
package com.facebook.react.runtime

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JSBundleLoader

interface ReactHostDelegate {
  val jsBundleLoader: JSBundleLoader

  val jsRuntimeFactory: JSRuntimeFactory

  val reactPackages: List<ReactPackage>

  fun handleInstanceException(error: Exception)
}
