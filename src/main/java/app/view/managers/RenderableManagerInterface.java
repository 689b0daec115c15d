package app.view.managers;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

/** Typed setters of the SVG line manager (ViewManagerDelegate kind 4). */
public interface RenderableManagerInterface {
   void setClipPath(View view, String value);
   void setClipRule(View view, int value);
   void setColor(View view, Integer value);
   void setDisplay(View view, String value);
   void setFill(View view, Dynamic value);
   void setFillOpacity(View view, float value);
   void setFillRule(View view, int value);
   void setFilter(View view, String value);
   void setMarkerEnd(View view, String value);
   void setMarkerMid(View view, String value);
   void setMarkerStart(View view, String value);
   void setMask(View view, String value);
   void setMatrix(View view, ReadableArray value);
   void setName(View view, String value);
   void setPointerEvents(View view, String value);
   void setPropList(View view, ReadableArray value);
   void setResponsible(View view, boolean value);
   void setStroke(View view, Dynamic value);
   void setStrokeDasharray(View view, Dynamic value);
   void setStrokeDashoffset(View view, float value);
   void setStrokeLinecap(View view, int value);
   void setStrokeLinejoin(View view, int value);
   void setStrokeMiterlimit(View view, float value);
   void setStrokeOpacity(View view, float value);
   void setStrokeWidth(View view, Dynamic value);
   void setVectorEffect(View view, int value);
   void setX1(View view, Dynamic value);
   void setX2(View view, Dynamic value);
   void setY1(View view, Dynamic value);
   void setY2(View view, Dynamic value);
}
