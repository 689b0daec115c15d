// Stand-in for React Native's LogBoxModule: its posted step (shrunk name).
package com.facebook.react.devsupport;

public class LogBoxModule {
    public int runs;

    public static void a(LogBoxModule module) {
        module.runs++;
    }

    public static void c(LogBoxModule module) {
        module.runs++;
    }
}
