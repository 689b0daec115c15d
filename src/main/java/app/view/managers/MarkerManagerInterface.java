/*
 * Declares the marker's own setters on top of the shared renderable ones it extends, so an
 * implementer must supply both sets.
 */
package app.view.managers;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

/** Typed setters of the SVG marker manager (PropsDispatcher kind 5). */
public interface MarkerManagerInterface extends SvgRenderableManagerInterface {
   void setAlign(View view, String value);
   void setMarkerHeight(View view, Dynamic value);
   void setMarkerUnits(View view, String value);
   void setMarkerWidth(View view, Dynamic value);
   /**
    * The alignment mode comes as a primitive int and the view box bounds as primitive floats, so
    * none of them can be null.
    */
   void setMeetOrSlice(View view, int value);
   void setMinX(View view, float value);
   void setMinY(View view, float value);
   void setOrient(View view, String value);
   void setRefX(View view, Dynamic value);
   void setRefY(View view, Dynamic value);
   void setVbHeight(View view, float value);
   void setVbWidth(View view, float value);
}
