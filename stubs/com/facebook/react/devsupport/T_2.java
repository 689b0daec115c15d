// Stand-in for React Native's dev dialog holder (shrunk name): b is the dialog shown.
package com.facebook.react.devsupport;

import android.app.Dialog;

public class T_2 {
    public Dialog b;
}
