package com.google.appinventor.components.runtime;

import android.graphics.Typeface;

/**
 * Stand-in for the component runtime's Button, written from this project's calls: an Android
 * button whose tap fires Click and whose long press fires LongClick; a long press that no handler
 * takes ends as a tap.
 */
public class Button extends AndroidViewComponent {
   public Button(ComponentContainer container) {
      super(container, new android.widget.Button(container.$form()));
      this.button().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
      this.button().setOnLongClickListener(view -> EventDispatcher.dispatchEvent(this, "LongClick"));
   }

   private android.widget.Button button() {
      return (android.widget.Button)this.getView();
   }

   public void Text(String text) {
      this.button().setText(text);
   }

   public void Enabled(boolean enabled) {
      this.button().setEnabled(enabled);
   }

   public void FontBold(boolean bold) {
      this.button().setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
   }

   public void FontSize(int size) {
      this.button().setTextSize(size);
   }

   public void TextColor(int argb) {
      this.button().setTextColor(argb);
   }
}
