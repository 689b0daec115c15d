package app.view.managers;

import android.view.View;

/** Typed setters and commands of the drawer layout manager (PropsDispatcher kind 0). */
public interface DrawerManagerInterface {
   void closeDrawer(View view);
   void openDrawer(View view);
   void setDrawerBackgroundColor(View view, Integer value);
   void setDrawerLockMode(View view, String value);
   void setDrawerPosition(View view, String value);
   void setDrawerWidth(View view, Float value);
   void setKeyboardDismissMode(View view, String value);
   void setStatusBarBackgroundColor(View view, Integer value);
}
