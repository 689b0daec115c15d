package app.react;

import com.facebook.react.ReactPackage;

/**
 * A package of native modules and view managers that the app hands to React Native; the app's
 * package holders implement it.
 */
public interface NativeModulePackage extends ReactPackage {
}
