package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/**
 * Part of the component runtime stand-in, written from this project's calls: the form or an
 * arrangement, which holds the views of the components made in it.
 */
public interface ComponentContainer {
   /**
    * Returns the form that the container is on.
    */
   Form $form();

   /**
    * Returns the layout that the views of the container's components are added to.
    */
   LinearLayout $layout();
}
