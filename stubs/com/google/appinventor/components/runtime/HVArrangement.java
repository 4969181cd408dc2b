package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Part of the component runtime stand-in, written from this project's calls: an arrangement that
 * lines up the components made in it, across or down.
 */
public abstract class HVArrangement extends AndroidViewComponent implements ComponentContainer {
   protected HVArrangement(ComponentContainer container, int orientation) {
      super(container, new LinearLayout(container.$form()));
      this.$layout().setOrientation(orientation);
   }

   @Override
   public Form $form() {
      return (Form)this.getView().getContext();
   }

   @Override
   public LinearLayout $layout() {
      return (LinearLayout)this.getView();
   }

   /**
    * 1 left, 2 right, 3 centre.
    */
   public void AlignHorizontal(int alignment) {
      this.$layout().setHorizontalGravity(horizontalGravity(alignment));
   }

   /**
    * 1 top, 2 centre, 3 bottom.
    */
   public void AlignVertical(int alignment) {
      this.$layout().setVerticalGravity(alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP);
   }

   /**
    * Returns the gravity of a horizontal alignment: 1 left, 2 right, 3 centre.
    */
   static int horizontalGravity(int alignment) {
      return alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT;
   }
}
