// Stand-in for React Native's JSRuntimeFactory: the JavaScript engine a host runs; none runs here.
package com.facebook.react.runtime;

public abstract class JSRuntimeFactory {
}
