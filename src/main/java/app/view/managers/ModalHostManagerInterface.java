/*
 * Declares the modal host's setters; every flag is a primitive boolean and the identifier a
 * primitive int, so none of these can be null.
 */
package app.view.managers;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

/** Typed setters of the modal host manager (ViewManagerDelegate kind 0). */
public interface ModalHostManagerInterface {
   void setAnimated(View view, boolean value);
   void setAnimationType(View view, String value);
   void setHardwareAccelerated(View view, boolean value);
   void setIdentifier(View view, int value);
   void setNavigationBarTranslucent(View view, boolean value);
   void setPresentationStyle(View view, String value);
   void setStatusBarTranslucent(View view, boolean value);
   /**
    * The orientations come as a ReadableArray, a list of entries rather than one value.
    */
   void setSupportedOrientations(View view, ReadableArray value);
   void setTransparent(View view, boolean value);
   void setVisible(View view, boolean value);
}
