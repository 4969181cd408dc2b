package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the component runtime's Form, written from this project's calls: a screen, the
 * Android activity that its components are shown in, one below the other.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
   private static Form activeForm;
   private LinearLayout layout;

   /**
    * Makes the screen's layout, becomes the active form, then defines the screen.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.layout = new LinearLayout(this);
      this.layout.setOrientation(LinearLayout.VERTICAL);
      this.setContentView(this.layout);
      activeForm = this;
      this.$define();
   }

   /**
    * Creates the screen's components, sets their properties and registers its events.
    */
   public abstract void $define();

   public static Form getActiveForm() {
      return activeForm;
   }

   /**
    * Called once the component is made and its properties set. The components here have nothing
    * left to do then.
    */
   public void callInitialize(Object component) {
   }

   @Override
   public Form $form() {
      return this;
   }

   @Override
   public LinearLayout $layout() {
      return this.layout;
   }

   /**
    * 1 left, 2 right, 3 centre.
    */
   public void AlignHorizontal(int alignment) {
      this.layout.setHorizontalGravity(HVArrangement.horizontalGravity(alignment));
   }

   /**
    * The app's name is the label in its manifest, so nothing changes at run time.
    */
   public void AppName(String name) {
   }

   /**
    * Shows the image of that name from the app's assets behind the screen.
    */
   public void BackgroundImage(String path) throws IOException {
      try (InputStream image = this.getAssets().open(path)) {
         this.layout.setBackground(new BitmapDrawable(this.getResources(), BitmapFactory.decodeStream(image)));
      }
   }

   public void ScreenOrientation(String orientation) {
      boolean landscape = "landscape".equals(orientation);
      this.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
   }

   public void ShowStatusBar(boolean show) {
      if (show) {
         this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      } else {
         this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }
   }

   /**
    * Responsive sizing lays the screen out at the device's own size: nothing is scaled.
    */
   public void Sizing(String sizing) {
   }

   public void Title(String title) {
      this.setTitle(title);
   }

   /**
    * Shows or hides the title bar.
    */
   public void TitleVisible(boolean visible) {
      ActionBar titleBar = this.getActionBar();
      if (visible) {
         titleBar.show();
      } else {
         titleBar.hide();
      }
   }
}
