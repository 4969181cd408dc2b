/*
 * Checks the bombe screen end to end under Robolectric. Each test opens a fresh activity, then
 * drives it either with real touch events through BombeStart.touch or by applying the screen's
 * procedure fields directly. It reads back button text, enabled state, the g$count global, and
 * Robolectric's shadow alerts and logs. A tap holds for zero milliseconds, and a long press holds
 * for the long-press timeout plus 100 ms, so the long-click listener fires during the hold. The
 * tests cover the opening layout and style, numbering by taps, reset and quit by long press, the
 * error alert, and the form procedures seen from Scheme.
 */
package valvadex.ai_bastien27_36.VGK_checkpoint1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The screen's jobs, on the bombe activity as Robolectric opens it, through taps and long presses
 * on its real views.
 */
@RunWith(RobolectricTestRunner.class)
public class BombeTest {
   /**
    * The six buttons that take a number when tapped; reset and quitter are left out because they
    * show fixed text and short taps on them change nothing.
    */
   private static final String[] NUMBERED = {"tank", "commande", "infirmerie", "armurerie", "store", "depot"};
   /**
    * The key of the press counter in the form's global environment, made by the same
    * string-to-symbol conversion that Scheme code uses.
    */
   private static final SimpleSymbol COUNT = misc.string$To$Symbol("g$count");
   private bombe screen;

   @Before
   public void open() {
      // A new activity for each test, so each one starts from the screen's opening state.
      this.screen = Robolectric.buildActivity(bombe.class).setup().get();
   }

   private Button button(String name) {
      return (Button)BombeStart.view(this.screen, name);
   }

   private String text(String name) {
      return this.button(name).getText().toString();
   }

   private void tap(String name) {
      BombeStart.touch(this.button(name), 0);
   }

   private void longPress(String name) {
      // Holding 100 ms past the timeout lets the main looper run the pending long-press callback
      // before the finger lifts.
      BombeStart.touch(this.button(name), ViewConfiguration.getLongPressTimeout() + 100);
   }

   private String count() {
      // String.valueOf turns whatever number type the handlers store into text, so a count of 3
      // compares as "3".
      return String.valueOf(this.screen.global$Mnvar$Mnenvironment.get(COUNT));
   }

   @Test
   public void opensTheScreen() {
      assertEquals("bombe", this.screen.getTitle().toString());
      assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, this.screen.getRequestedOrientation());
      // Hiding the status bar shows up only as the FLAG_FULLSCREEN bit on the window.
      assertTrue((this.screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
      assertFalse(this.screen.getActionBar().isShowing());
      View content = this.screen.findViewById(android.R.id.content);
      assertTrue(((ViewGroup)content).getChildAt(0).getBackground() instanceof BitmapDrawable);
      for (String name : NUMBERED) {
         Button button = this.button(name);
         assertEquals(name, "", this.text(name));
         assertTrue(name, button.isEnabled());
         assertEquals(name, Typeface.BOLD, button.getTypeface().getStyle());
         // getTextSize is in pixels; dividing by scaledDensity gives back the 76 sp that FontSize
         // set, within 0.01.
         assertEquals(name, 76f, button.getTextSize() / button.getResources().getDisplayMetrics().scaledDensity, 0.01f);
         assertEquals(name, 0xFFFFC800, button.getCurrentTextColor());
         // The text colour has a full alpha byte and the background a zero one, so the buttons
         // draw no background of their own.
         assertEquals(name, 0x00FFFFFF, ((ColorDrawable)button.getBackground()).getColor());
      }

      // The parent views show which arrangement each button was made in.
      assertSame(this.screen.HorizontalArrangement1.getView(), this.button("depot").getParent());
      assertSame(this.screen.HorizontalArrangement2.getView(), this.button("armurerie").getParent());
      assertSame(this.screen.HorizontalArrangement3.getView(), this.button("quitter").getParent());
      assertEquals("Maintenir pour reset", this.text("reset"));
      assertEquals("Maintenir pour quitter", this.text("quitter"));
      assertEquals("0", this.count());
   }

   @Test
   public void tapsShowThePressOrderAcrossTheSixButtons() {
      // The tap order is store, tank, commande, so they take 1, 2 and 3 and the count ends at 3.
      this.tap("store");
      this.tap("tank");
      this.tap("commande");
      // A disabled button and short taps on reset and quitter change nothing.
      this.tap("tank");
      this.tap("reset");
      this.tap("quitter");
      assertEquals("1", this.text("store"));
      assertEquals("2", this.text("tank"));
      assertEquals("3", this.text("commande"));
      assertFalse(this.button("tank").isEnabled());
      assertTrue(this.button("depot").isEnabled());
      assertEquals("3", this.count());
      assertEquals("Maintenir pour reset", this.text("reset"));
      assertFalse(this.screen.isFinishing());
      // Held down, a numbered button that has no LongClick handler still takes its place.
      this.longPress("depot");
      // The long press is taken by no handler and ends as a tap, so depot takes the next number,
      // 4.
      assertEquals("4", this.text("depot"));
   }

   @Test
   public void longPressOnResetStartsAgain() {
      this.tap("infirmerie");
      this.tap("armurerie");
      // The reset sets the count back to 0 and clears and re-enables all six buttons, so numbering
      // starts again at 1, as the depot tap shows.
      this.longPress("reset");
      assertEquals("0", this.count());
      for (String name : NUMBERED) {
         assertEquals(name, "", this.text(name));
         assertTrue(name, this.button(name).isEnabled());
      }

      this.tap("depot");
      assertEquals("1", this.text("depot"));
   }

   @Test
   public void longPressOnQuitterClosesTheScreen() {
      this.longPress("quitter");
      // isFinishing becomes true as soon as finish is called; the activity is not destroyed within
      // the test.
      assertTrue(this.screen.isFinishing());
   }

   @Test
   public void errorInAHandlerShowsTheAlertWhoseButtonClosesTheScreen() throws Throwable {
      // With text in g$count, the tank handler's + call cannot coerce "abc" to a number. It throws
      // an error whose type, "Wrong argument to +", becomes the alert title.
      this.screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(COUNT, "abc");
      this.tap("tank");
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      assertTrue(alert.isShowing());
      assertEquals("Wrong argument to +", shadowOf(alert).getTitle().toString());
      assertTrue(shadowOf(alert).getMessage().toString().contains("abc"));
      // The failed handler leaves tank's label empty.
      assertEquals("", this.text("tank"));
      Button end = alert.getButton(AlertDialog.BUTTON_POSITIVE);
      assertEquals("End Application", end.getText().toString());
      assertFalse(this.screen.isFinishing());
      end.performClick();
      // Idling runs anything the button click posted to the main looper before finishing is
      // checked.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(this.screen.isFinishing());

      // Any other exception is shown as a Runtime Error, with its own message.
      this.screen.process$Mnexception.apply1(new IllegalStateException("lost"));
      assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
      assertEquals("lost", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
   }

   @Test
   public void formProceduresAnswerAsSchemeProcedures() throws Throwable {
      SimpleSymbol tank = misc.string$To$Symbol("tank");
      SimpleSymbol other = misc.string$To$Symbol("other");
      // Looking up the component name gives back the very object held in the screen's tank field.
      assertSame(this.screen.tank, this.screen.lookup$Mnin$Mnform$Mnenvironment.apply1(tank));
      assertEquals(Boolean.FALSE, this.screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(other));
      assertEquals("none", this.screen.lookup$Mnin$Mnform$Mnenvironment.apply2(other, "none"));
      this.screen.add$Mnto$Mnform$Mnenvironment.apply2(other, "value");
      assertEquals(Boolean.TRUE, this.screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(other));
      assertEquals("value", this.screen.lookup$Mnin$Mnform$Mnenvironment.apply1(other));
      // lookup-handler takes the component and event names as strings and returns the procedure
      // bound under tank$Click.
      assertSame(this.screen.tank$Click, this.screen.lookup$Mnhandler.apply2("tank", "Click"));
      // A plain string is not a Symbol, so the procedure rejects it with WrongType.
      assertThrows(WrongType.class, () -> this.screen.lookup$Mnin$Mnform$Mnenvironment.apply1("tank"));

      this.screen.send$Mnerror.apply1("lost");
      // With no companion to send to, the error text appears as the first log line under the
      // RetValManager tag.
      assertEquals("lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);

      // A handler runs only for the very component bound under the name that fired.
      Object[] noArgs = new Object[0];
      // commande offered under the name tank gives FALSE, and tank itself gives TRUE and takes
      // number 1, while commande's label stays empty.
      assertEquals(Boolean.FALSE, this.screen.dispatchEvent.apply4(this.screen.commande, "tank", "Click", noArgs));
      assertEquals(Boolean.TRUE, this.screen.dispatchEvent.apply4(this.screen.tank, "tank", "Click", noArgs));
      assertEquals("1", this.text("tank"));
      assertEquals("", this.text("commande"));

      // symbolAppend joins its symbol arguments into one symbol, the same object that
      // string$To$Symbol gives for "tank$Click"; a plain string among the arguments throws
      // WrongType.
      assertSame(misc.string$To$Symbol("tank$Click"), bombe.symbolAppend(new Object[] {tank, misc.string$To$Symbol("$Click")}));
      assertThrows(WrongType.class, () -> bombe.symbolAppend(new Object[] {tank, "$Click"}));
   }
}
