package app.view.managers;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

/** Typed setters of the SVG filter merge manager (PropsDispatcher kind 4). */
public interface FeMergeManagerInterface {
   void setHeight(View view, Dynamic value);
   void setNodes(View view, ReadableArray value);
   void setResult(View view, String value);
   void setWidth(View view, Dynamic value);
   void setX(View view, Dynamic value);
   void setY(View view, Dynamic value);
}
