// Stand-in for React Native's JSCInstance: the JavaScriptCore engine; none runs here.
package com.facebook.react.runtime;

public class JSCInstance extends JSRuntimeFactory {
}
