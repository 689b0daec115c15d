// Stand-in for React Native's HermesInstance: the Hermes engine; none runs here.
package com.facebook.react.runtime.hermes;

import com.facebook.react.runtime.JSRuntimeFactory;

public class HermesInstance extends JSRuntimeFactory {
}
