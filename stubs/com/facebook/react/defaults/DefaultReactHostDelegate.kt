// Stand-in for React Native's DefaultReactHostDelegate: keeps the parts the app hands the host.
package com.facebook.react.defaults

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.runtime.JSRuntimeFactory
import com.facebook.react.runtime.ReactHostDelegate

class DefaultReactHostDelegate(
    val jsMainModulePath: String,
    override val jsBundleLoader: JSBundleLoader,
    override val reactPackages: List<ReactPackage>,
    override val jsRuntimeFactory: JSRuntimeFactory,
    private val exceptionHandler: (Exception) -> Unit,
    val turboModuleManagerDelegateBuilder: DefaultTurboModuleManagerDelegate.Builder,
) : ReactHostDelegate {
  override fun handleInstanceException(error: Exception) = exceptionHandler(error)
}
