// Stand-in for React Native's DefaultReactNativeHost: the legacy host with the new-architecture and Hermes switches.
package com.facebook.react.defaults

import android.app.Application

abstract class DefaultReactNativeHost protected constructor(application: Application) :
    b_2(application) {
  protected open val isNewArchEnabled: Boolean
    get() = false

  protected open val isHermesEnabled: Boolean?
    get() = null
}
