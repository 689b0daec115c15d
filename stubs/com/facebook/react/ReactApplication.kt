// Stand-in for React Native's ReactApplication: the application that hands out the React Native hosts.
package com.facebook.react

interface ReactApplication {
  val reactNativeHost: ReactNativeHost

  val reactHost: ReactHost?
    get() = null
}
