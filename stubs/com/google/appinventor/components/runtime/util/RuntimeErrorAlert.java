package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the component runtime's RuntimeErrorAlert, written from this project's calls.
 */
public class RuntimeErrorAlert {
   /**
    * Shows an alert with the title and message, whose one button, with the given text, ends the
    * activity.
    */
   public static void alert(Object activity, String message, String title, String buttonText) {
      Activity screen = (Activity)activity;
      new AlertDialog.Builder(screen).setTitle(title).setMessage(message).setPositiveButton(buttonText, (dialog, which) -> screen.finish()).show();
   }
}
