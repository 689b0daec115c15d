/*
 * Declares the text span's own setters on top of the shared renderable ones. Offsets, position,
 * rotation and lengths come as Dynamic and are read by runtime type, while content, alignment and
 * length adjustment are plain strings.
 */
package app.view.managers;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

/** Typed setters of the SVG text span manager (PropsDispatcher kind 6). */
public interface TSpanManagerInterface extends SvgRenderableManagerInterface {
   void setAlignmentBaseline(View view, String value);
   void setBaselineShift(View view, Dynamic value);
   void setContent(View view, String value);
   void setDx(View view, Dynamic value);
   void setDy(View view, Dynamic value);
   void setInlineSize(View view, Dynamic value);
   void setLengthAdjust(View view, String value);
   void setRotate(View view, Dynamic value);
   void setTextLength(View view, Dynamic value);
   void setVerticalAlign(View view, Dynamic value);
   void setX(View view, Dynamic value);
   void setY(View view, Dynamic value);
}
