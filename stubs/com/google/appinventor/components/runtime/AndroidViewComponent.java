package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Part of the component runtime stand-in, written from this project's calls: a component shown
 * as an Android view, added to its container's layout when it is made.
 */
public abstract class AndroidViewComponent implements Component {
   private final View view;

   protected AndroidViewComponent(ComponentContainer container, View view) {
      this.view = view;
      container.$layout().addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
   }

   public View getView() {
      return this.view;
   }

   public void BackgroundColor(int argb) {
      this.view.setBackgroundColor(argb);
   }

   public void Width(int width) {
      this.setLength(width, LinearLayout.HORIZONTAL);
   }

   public void Height(int height) {
      this.setLength(height, LinearLayout.VERTICAL);
   }

   /**
    * Sets the width or the height: -1 automatic, -2 fill parent (along the container's direction,
    * a share of the free space), -1000-p p percent of the screen, 0 or more pixels.
    */
   private void setLength(int length, int direction) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)this.view.getLayoutParams();
      boolean along = ((LinearLayout)this.view.getParent()).getOrientation() == direction;
      DisplayMetrics screen = this.view.getResources().getDisplayMetrics();
      int screenLength = direction == LinearLayout.HORIZONTAL ? screen.widthPixels : screen.heightPixels;
      int size = length;
      if (length == -1) {
         size = ViewGroup.LayoutParams.WRAP_CONTENT;
      } else if (length == -2) {
         size = along ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
      } else if (length <= -1000) {
         size = (-1000 - length) * screenLength / 100;
      }

      if (direction == LinearLayout.HORIZONTAL) {
         params.width = size;
      } else {
         params.height = size;
      }

      if (along) {
         params.weight = length == -2 ? 1 : 0;
      }

      this.view.setLayoutParams(params);
   }
}
