/*
 * Declares the flood primitive's setters; color, position and size come as Dynamic and are read by
 * runtime type, while opacity is a primitive float that cannot be null.
 */
package app.view.managers;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

/** Typed setters of the SVG flood manager (ViewManagerDelegate kind 3). */
public interface FeFloodManagerInterface {
   void setFloodColor(View view, Dynamic value);
   void setFloodOpacity(View view, float value);
   void setHeight(View view, Dynamic value);
   void setResult(View view, String value);
   void setWidth(View view, Dynamic value);
   void setX(View view, Dynamic value);
   void setY(View view, Dynamic value);
}
