// Stand-in for React Native's ReactMarkerConstants.
package com.facebook.react.bridge;

/**
 * Holds only five of React Native's markers.
 */
public enum ReactMarkerConstants {
    CREATE_UI_MANAGER_MODULE_CONSTANTS_START, CREATE_UI_MANAGER_MODULE_CONSTANTS_END, REACT_CONTEXT_THREAD_END, VM_INIT,
    PRE_SETUP_REACT_CONTEXT_START
}
