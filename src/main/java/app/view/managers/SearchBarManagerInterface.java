/*
 * Declares two shapes of method: four actions that take only the View, plus toggleCancelButton
 * with one boolean, and setters that take a prop value. Colors are boxed Integer, while flags are
 * primitive boolean.
 */
package app.view.managers;

import android.view.View;

/** Typed setters and commands of the search bar manager (ViewManagerDelegate kind 2). */
public interface SearchBarManagerInterface {
   void blur(View view);
   void cancelSearch(View view);
   void clearText(View view);
   void focus(View view);
   void setAutoCapitalize(View view, String value);
   /**
    * Null can reach this setter and the other Integer color setters.
    */
   void setBarTintColor(View view, Integer value);
   void setCancelButtonText(View view, String value);
   void setDisableBackButtonOverride(View view, boolean value);
   void setHeaderIconColor(View view, Integer value);
   void setHideNavigationBar(View view, boolean value);
   void setHideWhenScrolling(View view, boolean value);
   void setHintTextColor(View view, Integer value);
   void setInputType(View view, String value);
   void setObscureBackground(View view, boolean value);
   void setPlaceholder(View view, String value);
   void setPlacement(View view, String value);
   void setShouldShowHintSearchIcon(View view, boolean value);
   void setText(View view, String value);
   void setTextColor(View view, Integer value);
   void setTintColor(View view, Integer value);
   void toggleCancelButton(View view, boolean value);
}
