package app.view.managers;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

/** Typed setters of the SVG line manager (ViewManagerDelegate kind 4); the shared renderable ones come from the group's. */
public interface LineManagerInterface extends SvgRenderableManagerInterface {
   void setX1(View view, Dynamic value);
   void setX2(View view, Dynamic value);
   void setY1(View view, Dynamic value);
   void setY2(View view, Dynamic value);
}
