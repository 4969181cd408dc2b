package valvadex.ai_bastien27_36.VGK_checkpoint1;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: opens the bombe screen under Robolectric, prints it, then takes lines from standard
 * input, "click NAME" (a tap) or "longclick NAME" (a long press), and prints the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class BombeStart {
   static final String[] BUTTONS = {"tank", "commande", "infirmerie", "armurerie", "store", "depot", "reset", "quitter"};

   @Test
   public void start() throws Exception {
      bombe screen = Robolectric.buildActivity(bombe.class).setup().get();
      print(screen);
      BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
      for (String line = input.readLine(); line != null; line = input.readLine()) {
         String[] words = line.trim().split("\\s+");
         boolean known = words.length == 2 && (words[0].equals("click") || words[0].equals("longclick"));
         View view = known ? view(screen, words[1]) : null;
         if (!known) {
            System.out.println("type click NAME or longclick NAME");
         } else if (view == null) {
            System.out.println("no component named " + words[1]);
         } else {
            touch(view, words[0].equals("click") ? 0 : ViewConfiguration.getLongPressTimeout() + 100);
            print(screen);
         }
      }
   }

   /**
    * Returns the view of the screen's component of that name, or null.
    */
   static View view(bombe screen, String name) {
      Object component = screen.lookupInFormEnvironment(misc.string$To$Symbol(name));
      return component instanceof AndroidViewComponent ? ((AndroidViewComponent)component).getView() : null;
   }

   /**
    * Puts a finger on the view, holds it there that long, and lifts it, then lets the screen react.
    */
   static void touch(View view, long holdMillis) {
      long down = SystemClock.uptimeMillis();
      view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
      view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
      shadowOf(Looper.getMainLooper()).idle();
   }

   static void print(bombe screen) {
      for (String name : BUTTONS) {
         Button button = (Button)view(screen, name);
         System.out.println(name + " text=\"" + button.getText() + "\" enabled=" + button.isEnabled());
      }

      System.out.println("screen title=\"" + screen.getTitle() + "\" finishing=" + screen.isFinishing());
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      if (alert != null && alert.isShowing()) {
         System.out.println("alert title=\"" + shadowOf(alert).getTitle() + "\" message=\"" + shadowOf(alert).getMessage() + "\"");
      }
   }
}
