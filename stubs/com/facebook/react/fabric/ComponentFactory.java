// Stand-in for React Native's Fabric ComponentFactory: no renderer runs here.
package com.facebook.react.fabric;

public class ComponentFactory {
}
