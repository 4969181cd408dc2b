/*
 * Builds one App Inventor screen and the small counter behaviour behind it. run(CallContext)
 * declares a global counter, the screen properties, a tree of arrangements holding six counting
 * buttons plus reset and quit buttons, and the handlers for their events. In the REPL each
 * declaration is applied at once through the runtime. Otherwise it is queued in lists that $define
 * later replays in declaration order: it registers events, creates globals, sets screen
 * properties, creates components, applies their properties and initializes them. dispatchEvent
 * then routes each delegated event to a handler stored in the form environment. Each counting
 * button adds one to the shared g$count, shows the new value and disables itself; a reset
 * long-click clears this state and a quit long-click closes the screen.
 */
package valvadex.ai_bastien27_36.VGK_checkpoint1;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends Form and is also a Runnable, so that $define can drive the module body through run() and
 * its cleanup. Component fields and handler methods share names with the symbols used in the
 * queues, because $define reads and writes the fields by those names.
 */
public class bombe extends Form implements Runnable {
   /**
    * Nameless zero-argument thunks that set each component's properties, plus the initial values
    * for the globals. They are static but assigned in the constructor, so a later instance
    * replaces the thunks of an earlier one.
    */
   static ModuleMethod nullValueThunk;
   static ModuleMethod countInitThunk;
   static ModuleMethod formPropertiesThunk;
   static ModuleMethod horizontalArrangement1ReplThunk;
   static ModuleMethod horizontalArrangement1Thunk;
   static ModuleMethod tankReplThunk;
   static ModuleMethod tankThunk;
   static ModuleMethod verticalArrangement1ReplThunk;
   static ModuleMethod verticalArrangement1Thunk;
   static ModuleMethod commandeReplThunk;
   static ModuleMethod commandeThunk;
   static ModuleMethod horizontalArrangement2ReplThunk;
   static ModuleMethod horizontalArrangement2Thunk;
   static ModuleMethod infirmerieReplThunk;
   static ModuleMethod infirmerieThunk;
   static ModuleMethod armurerieReplThunk;
   static ModuleMethod armurerieThunk;
   static ModuleMethod storeReplThunk;
   static ModuleMethod storeThunk;
   static ModuleMethod depotReplThunk;
   static ModuleMethod depotThunk;
   static ModuleMethod horizontalArrangement3ReplThunk;
   static ModuleMethod horizontalArrangement3Thunk;
   static ModuleMethod resetReplThunk;
   static ModuleMethod resetThunk;
   static ModuleMethod quitterReplThunk;
   static ModuleMethod quitterThunk;
   /**
    * Stays null while run builds the queues, and is set to the live form only once $define has run
    * the body.
    */
   public static bombe bombe;
   /**
    * The interned symbols, colour and size numbers and type names that the property setters and
    * queues use. They are built once in the static initializer below.
    */
   static final SimpleSymbol SCREEN_NAME;
   static final SimpleSymbol GET_MESSAGE;
   static final SimpleSymbol THE_NULL_VALUE;
   static final SimpleSymbol GLOBAL_COUNT;
   static final IntNum ZERO;
   static final SimpleSymbol ALIGN_HORIZONTAL;
   static final IntNum HORIZONTAL_CENTER;
   static final SimpleSymbol NUMBER_TYPE;
   static final SimpleSymbol APP_NAME;
   static final SimpleSymbol TEXT_TYPE;
   static final SimpleSymbol BACKGROUND_IMAGE;
   static final SimpleSymbol SCREEN_ORIENTATION;
   static final SimpleSymbol SHOW_STATUS_BAR;
   static final SimpleSymbol BOOLEAN_TYPE;
   static final SimpleSymbol SIZING;
   static final SimpleSymbol TITLE;
   static final SimpleSymbol TITLE_VISIBLE;
   static final FString HA1_TYPE_REPL;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
   static final SimpleSymbol ALIGN_VERTICAL;
   static final IntNum VERTICAL_CENTER;
   static final SimpleSymbol BACKGROUND_COLOR;
   static final IntNum HA1_BACKGROUND_COLOR;
   static final SimpleSymbol HEIGHT;
   static final IntNum HA1_HEIGHT;
   static final SimpleSymbol WIDTH;
   /**
    * Used for every Width or Height that should fill the parent, for example the tank button's
    * height and width and HorizontalArrangement1's width.
    */
   static final IntNum FILL_PARENT;
   static final FString HA1_TYPE;
   static final FString TANK_TYPE_REPL;
   static final SimpleSymbol TANK;
   static final IntNum TANK_BACKGROUND_COLOR;
   static final SimpleSymbol FONT_BOLD;
   static final SimpleSymbol FONT_SIZE;
   /**
    * Shared by all six counting buttons, so changing it resizes their text together.
    */
   static final IntNum BUTTON_FONT_SIZE;
   static final SimpleSymbol TEXT_COLOR;
   static final IntNum TANK_TEXT_COLOR;
   static final FString TANK_TYPE;
   static final IntNum ONE;
   /**
    * The two-element (number number) type list passed to callYailPrimitive with "+", so that both
    * the counter and the constant one are coerced to numbers before they are added.
    */
   static final PairWithPosition TANK_CLICK_ARG_TYPES;
   static final SimpleSymbol TEXT;
   static final SimpleSymbol ENABLED;
   static final SimpleSymbol TANK_CLICK;
   static final SimpleSymbol CLICK;
   static final FString VA1_TYPE_REPL;
   static final SimpleSymbol VERTICAL_ARRANGEMENT1;
   static final IntNum VA1_BACKGROUND_COLOR;
   static final IntNum VA1_WIDTH;
   static final FString VA1_TYPE;
   static final FString COMMANDE_TYPE_REPL;
   static final SimpleSymbol COMMANDE;
   static final IntNum COMMANDE_BACKGROUND_COLOR;
   static final IntNum COMMANDE_HEIGHT;
   static final IntNum COMMANDE_TEXT_COLOR;
   static final FString COMMANDE_TYPE;
   static final PairWithPosition COMMANDE_CLICK_ARG_TYPES;
   static final SimpleSymbol COMMANDE_CLICK;
   static final FString HA2_TYPE_REPL;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
   static final IntNum HA2_BACKGROUND_COLOR;
   static final IntNum HA2_HEIGHT;
   static final FString HA2_TYPE;
   static final FString INFIRMERIE_TYPE_REPL;
   static final SimpleSymbol INFIRMERIE;
   static final IntNum INFIRMERIE_BACKGROUND_COLOR;
   static final IntNum INFIRMERIE_TEXT_COLOR;
   static final FString INFIRMERIE_TYPE;
   static final PairWithPosition INFIRMERIE_CLICK_ARG_TYPES;
   static final SimpleSymbol INFIRMERIE_CLICK;
   static final FString ARMURERIE_TYPE_REPL;
   static final SimpleSymbol ARMURERIE;
   static final IntNum ARMURERIE_BACKGROUND_COLOR;
   static final IntNum ARMURERIE_TEXT_COLOR;
   static final FString ARMURERIE_TYPE;
   static final PairWithPosition ARMURERIE_CLICK_ARG_TYPES;
   static final SimpleSymbol ARMURERIE_CLICK;
   static final FString STORE_TYPE_REPL;
   static final SimpleSymbol STORE;
   static final IntNum STORE_BACKGROUND_COLOR;
   static final IntNum STORE_TEXT_COLOR;
   static final FString STORE_TYPE;
   static final PairWithPosition STORE_CLICK_ARG_TYPES;
   static final SimpleSymbol STORE_CLICK;
   static final FString DEPOT_TYPE_REPL;
   static final SimpleSymbol DEPOT;
   static final IntNum DEPOT_BACKGROUND_COLOR;
   static final IntNum DEPOT_TEXT_COLOR;
   static final FString DEPOT_TYPE;
   static final PairWithPosition DEPOT_CLICK_ARG_TYPES;
   static final SimpleSymbol DEPOT_CLICK;
   static final FString HA3_TYPE_REPL;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT3;
   static final FString HA3_TYPE;
   static final FString RESET_TYPE_REPL;
   static final SimpleSymbol RESET;
   static final FString RESET_TYPE;
   static final SimpleSymbol RESET_LONG_CLICK;
   static final SimpleSymbol LONG_CLICK;
   static final FString QUITTER_TYPE_REPL;
   static final SimpleSymbol QUITTER;
   static final FString QUITTER_TYPE;
   static final SimpleSymbol QUITTER_LONG_CLICK;
   static final SimpleSymbol ANDROID_LOG_FORM;
   static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
   static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
   static final SimpleSymbol ADD_TO_EVENTS;
   static final SimpleSymbol ADD_TO_COMPONENTS;
   static final SimpleSymbol ADD_TO_GLOBAL_VARS;
   static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
   static final SimpleSymbol SEND_ERROR;
   static final SimpleSymbol DISPATCH_EVENT;
   static final SimpleSymbol LOOKUP_HANDLER;
   /**
    * Set to false in run before any component is declared.
    */
   public Boolean $Stdebug$Mnform$St;
   public HorizontalArrangement HorizontalArrangement1;
   public HorizontalArrangement HorizontalArrangement2;
   public HorizontalArrangement HorizontalArrangement3;
   public VerticalArrangement VerticalArrangement1;
   public Button armurerie;
   public Button commande;
   /**
    * Each entry is a four-element list of container symbol, component type, component symbol and
    * property thunk. New entries go on the front, so the list holds the newest declaration first
    * until $define reverses it.
    */
   public LList components$Mnto$Mncreate;
   public Button depot;
   /**
    * Pairs of component symbol and event symbol, such as (tank . Click), waiting for $define to
    * register them for delegation.
    */
   public LList events$Mnto$Mnregister;
   /**
    * Promises that $define forces in declaration order after the globals are created. Here it
    * holds only the screen-property promise.
    */
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps symbols to the screen, to each created component and to each handler method.
    * dispatchEvent and lookupHandler depend on all three kinds of entry being here.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * Holds the values of the global variables, g$count and *the-null-value*, once $define has
    * evaluated their thunks.
    */
   public Environment global$Mnvar$Mnenvironment;
   /**
    * Entries are two-element lists of variable symbol and value thunk, newest first until $define
    * reverses them.
    */
   public LList global$Mnvars$Mnto$Mncreate;
   public Button infirmerie;
   public Button quitter;
   public Button reset;
   public Button store;
   public Button tank;
   /**
    * Scheme-callable wrappers around the form helpers. Each is bound to the frame with its own
    * selector number, which picks the body the frame runs.
    */
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   /**
    * Handler wrappers that take no arguments. run stores them in the form environment under the
    * same symbols that lookupHandler later builds from a component name and an event name.
    */
   public final ModuleMethod tank$Click;
   public final ModuleMethod commande$Click;
   public final ModuleMethod infirmerie$Click;
   public final ModuleMethod armurerie$Click;
   public final ModuleMethod store$Click;
   public final ModuleMethod depot$Click;
   public final ModuleMethod reset$LongClick;
   public final ModuleMethod quitter$LongClick;

   static {
      // Any failure while building the constants is rethrown unchecked, so that class
      // initialization fails instead of leaving fields unset.
      try {
         // readResolve swaps each new symbol for the shared interned instance. Symbols built here
         // are then identical to those the runtime creates from the same names, which matters for
         // environment lookups.
         LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         QUITTER_LONG_CLICK = (SimpleSymbol)(new SimpleSymbol("quitter$LongClick")).readResolve();
         QUITTER_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         QUITTER = (SimpleSymbol)(new SimpleSymbol("quitter")).readResolve();
         QUITTER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
         LONG_CLICK = (SimpleSymbol)(new SimpleSymbol("LongClick")).readResolve();
         RESET_LONG_CLICK = (SimpleSymbol)(new SimpleSymbol("reset$LongClick")).readResolve();
         RESET_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         RESET = (SimpleSymbol)(new SimpleSymbol("reset")).readResolve();
         RESET_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
         HA3_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement3")).readResolve();
         HA3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         DEPOT_CLICK = (SimpleSymbol)(new SimpleSymbol("depot$Click")).readResolve();
         NUMBER_TYPE = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         // The inner pair holds the second number type and ends the list with LList.Empty. The
         // outer pair adds the first number type. The numeric arguments are position markers and
         // play no part in the coercion.
         DEPOT_CLICK_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE,
               PairWithPosition.make(NUMBER_TYPE, LList.Empty,
               "/tmp/1493575050990_0.24741355935830855-0/youngandroidproject/../src/valvadex/ai_sampleuser/VGK_checkpoint1/bombe.yail",
               700513),
               "/tmp/1493575050990_0.24741355935830855-0/youngandroidproject/../src/valvadex/ai_sampleuser/VGK_checkpoint1/bombe.yail",
               700505);
         DEPOT_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         // Two-word IntNum: the low word holds the ARGB colour, the high word stays 0 so the value is positive.
         DEPOT_TEXT_COLOR = IntNum.make(new int[] {-14336, 0});
         DEPOT_BACKGROUND_COLOR = IntNum.make(16777215);
         DEPOT = (SimpleSymbol)(new SimpleSymbol("depot")).readResolve();
         DEPOT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
         STORE_CLICK = (SimpleSymbol)(new SimpleSymbol("store$Click")).readResolve();
         STORE_CLICK_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE,
               PairWithPosition.make(NUMBER_TYPE, LList.Empty,
               "/tmp/1493575050990_0.24741355935830855-0/youngandroidproject/../src/valvadex/ai_sampleuser/VGK_checkpoint1/bombe.yail",
               622689),
               "/tmp/1493575050990_0.24741355935830855-0/youngandroidproject/../src/valvadex/ai_sampleuser/VGK_checkpoint1/bombe.yail",
               622681);
         STORE_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         STORE_TEXT_COLOR = IntNum.make(new int[] {-14336, 0});
         STORE_BACKGROUND_COLOR = IntNum.make(16777215);
         STORE = (SimpleSymbol)(new SimpleSymbol("store")).readResolve();
         STORE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
         ARMURERIE_CLICK = (SimpleSymbol)(new SimpleSymbol("armurerie$Click")).readResolve();
         ARMURERIE_CLICK_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE,
               PairWithPosition.make(NUMBER_TYPE, LList.Empty,
               "/tmp/1493575050990_0.24741355935830855-0/youngandroidproject/../src/valvadex/ai_sampleuser/VGK_checkpoint1/bombe.yail",
               544865),
               "/tmp/1493575050990_0.24741355935830855-0/youngandroidproject/../src/valvadex/ai_sampleuser/VGK_checkpoint1/bombe.yail",
               544857);
         ARMURERIE_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         ARMURERIE_TEXT_COLOR = IntNum.make(new int[] {-14336, 0});
         ARMURERIE_BACKGROUND_COLOR = IntNum.make(16777215);
         ARMURERIE = (SimpleSymbol)(new SimpleSymbol("armurerie")).readResolve();
         ARMURERIE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
         INFIRMERIE_CLICK = (SimpleSymbol)(new SimpleSymbol("infirmerie$Click")).readResolve();
         INFIRMERIE_CLICK_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE,
               PairWithPosition.make(NUMBER_TYPE, LList.Empty,
               "/tmp/1493575050990_0.24741355935830855-0/youngandroidproject/../src/valvadex/ai_sampleuser/VGK_checkpoint1/bombe.yail",
               467041),
               "/tmp/1493575050990_0.24741355935830855-0/youngandroidproject/../src/valvadex/ai_sampleuser/VGK_checkpoint1/bombe.yail",
               467033);
         INFIRMERIE_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         INFIRMERIE_TEXT_COLOR = IntNum.make(new int[] {-14336, 0});
         INFIRMERIE_BACKGROUND_COLOR = IntNum.make(16777215);
         INFIRMERIE = (SimpleSymbol)(new SimpleSymbol("infirmerie")).readResolve();
         INFIRMERIE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
         HA2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         HA2_HEIGHT = IntNum.make(-1025);
         HA2_BACKGROUND_COLOR = IntNum.make(16777215);
         HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement2")).readResolve();
         HA2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         COMMANDE_CLICK = (SimpleSymbol)(new SimpleSymbol("commande$Click")).readResolve();
         COMMANDE_CLICK_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE,
               PairWithPosition.make(NUMBER_TYPE, LList.Empty,
               "/tmp/1493575050990_0.24741355935830855-0/youngandroidproject/../src/valvadex/ai_sampleuser/VGK_checkpoint1/bombe.yail",
               344161),
               "/tmp/1493575050990_0.24741355935830855-0/youngandroidproject/../src/valvadex/ai_sampleuser/VGK_checkpoint1/bombe.yail",
               344153);
         COMMANDE_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         COMMANDE_TEXT_COLOR = IntNum.make(new int[] {-14336, 0});
         COMMANDE_HEIGHT = IntNum.make(-1025);
         COMMANDE_BACKGROUND_COLOR = IntNum.make(16777215);
         COMMANDE = (SimpleSymbol)(new SimpleSymbol("commande")).readResolve();
         COMMANDE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
         VA1_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         VA1_WIDTH = IntNum.make(-1043);
         VA1_BACKGROUND_COLOR = IntNum.make(16777215);
         VERTICAL_ARRANGEMENT1 = (SimpleSymbol)(new SimpleSymbol("VerticalArrangement1")).readResolve();
         VA1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         CLICK = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
         TANK_CLICK = (SimpleSymbol)(new SimpleSymbol("tank$Click")).readResolve();
         ENABLED = (SimpleSymbol)(new SimpleSymbol("Enabled")).readResolve();
         TEXT = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         TANK_CLICK_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE,
               PairWithPosition.make(NUMBER_TYPE, LList.Empty,
               "/tmp/1493575050990_0.24741355935830855-0/youngandroidproject/../src/valvadex/ai_sampleuser/VGK_checkpoint1/bombe.yail",
               221281),
               "/tmp/1493575050990_0.24741355935830855-0/youngandroidproject/../src/valvadex/ai_sampleuser/VGK_checkpoint1/bombe.yail",
               221273);
         ONE = IntNum.make(1);
         TANK_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         TANK_TEXT_COLOR = IntNum.make(new int[] {-14336, 0});
         TEXT_COLOR = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
         BUTTON_FONT_SIZE = IntNum.make(76);
         FONT_SIZE = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
         FONT_BOLD = (SimpleSymbol)(new SimpleSymbol("FontBold")).readResolve();
         TANK_BACKGROUND_COLOR = IntNum.make(16777215);
         TANK = (SimpleSymbol)(new SimpleSymbol("tank")).readResolve();
         TANK_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
         HA1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         FILL_PARENT = IntNum.make(-2);
         WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         HA1_HEIGHT = IntNum.make(-1082);
         HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         HA1_BACKGROUND_COLOR = IntNum.make(16777215);
         BACKGROUND_COLOR = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
         VERTICAL_CENTER = IntNum.make(2);
         ALIGN_VERTICAL = (SimpleSymbol)(new SimpleSymbol("AlignVertical")).readResolve();
         HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement1")).readResolve();
         HA1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         TITLE_VISIBLE = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
         TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         SIZING = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
         BOOLEAN_TYPE = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         SHOW_STATUS_BAR = (SimpleSymbol)(new SimpleSymbol("ShowStatusBar")).readResolve();
         SCREEN_ORIENTATION = (SimpleSymbol)(new SimpleSymbol("ScreenOrientation")).readResolve();
         BACKGROUND_IMAGE = (SimpleSymbol)(new SimpleSymbol("BackgroundImage")).readResolve();
         TEXT_TYPE = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         HORIZONTAL_CENTER = IntNum.make(3);
         ALIGN_HORIZONTAL = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
         ZERO = IntNum.make(0);
         GLOBAL_COUNT = (SimpleSymbol)(new SimpleSymbol("g$count")).readResolve();
         THE_NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         SCREEN_NAME = (SimpleSymbol)(new SimpleSymbol("bombe")).readResolve();
      } catch (Throwable thrown) {
         // rethrow returns a RuntimeException type only so that this line compiles as a throw
         // statement. The original throwable is what actually propagates.
         throw rethrow(thrown);
      }
   }

   public bombe() {
      // Registers the instance with Kawa's module table before any method objects are built.
      ModuleInfo.register(this);
      // The frame is the body that every ModuleMethod below calls into. $main links it back to
      // this form so its code can reach the instance fields.
      bombe$frame frame = new bombe$frame();
      frame.$main = this;
      // The last argument packs the maximum argument count above bit 12 and the minimum below it.
      // So 4097 admits exactly one argument, and 8193 admits one or two, matching the two
      // lookupInFormEnvironment overloads.
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
      // A thunk with no name, whose value $define stores as *the-null-value*. It must exist before
      // $define appends it to the global-vars queue.
      nullValueThunk = new ModuleMethod(frame, 15, null, 0);
      nullValueThunk.setProperty("source-location", "/tmp/runtime6184662308203894936.scm:552");
      this.$define = new ModuleMethod(frame, 16, "$define", 0);
      countInitThunk = new ModuleMethod(frame, 17, null, 0);
      formPropertiesThunk = new ModuleMethod(frame, 18, null, 0);
      horizontalArrangement1ReplThunk = new ModuleMethod(frame, 19, null, 0);
      horizontalArrangement1Thunk = new ModuleMethod(frame, 20, null, 0);
      tankReplThunk = new ModuleMethod(frame, 21, null, 0);
      tankThunk = new ModuleMethod(frame, 22, null, 0);
      // Handler wrappers must be created here in the constructor, because run passes these very
      // objects to the form environment.
      this.tank$Click = new ModuleMethod(frame, 23, TANK_CLICK, 0);
      verticalArrangement1ReplThunk = new ModuleMethod(frame, 24, null, 0);
      verticalArrangement1Thunk = new ModuleMethod(frame, 25, null, 0);
      commandeReplThunk = new ModuleMethod(frame, 26, null, 0);
      commandeThunk = new ModuleMethod(frame, 27, null, 0);
      this.commande$Click = new ModuleMethod(frame, 28, COMMANDE_CLICK, 0);
      horizontalArrangement2ReplThunk = new ModuleMethod(frame, 29, null, 0);
      horizontalArrangement2Thunk = new ModuleMethod(frame, 30, null, 0);
      infirmerieReplThunk = new ModuleMethod(frame, 31, null, 0);
      infirmerieThunk = new ModuleMethod(frame, 32, null, 0);
      this.infirmerie$Click = new ModuleMethod(frame, 33, INFIRMERIE_CLICK, 0);
      armurerieReplThunk = new ModuleMethod(frame, 34, null, 0);
      armurerieThunk = new ModuleMethod(frame, 35, null, 0);
      this.armurerie$Click = new ModuleMethod(frame, 36, ARMURERIE_CLICK, 0);
      storeReplThunk = new ModuleMethod(frame, 37, null, 0);
      storeThunk = new ModuleMethod(frame, 38, null, 0);
      this.store$Click = new ModuleMethod(frame, 39, STORE_CLICK, 0);
      depotReplThunk = new ModuleMethod(frame, 40, null, 0);
      depotThunk = new ModuleMethod(frame, 41, null, 0);
      this.depot$Click = new ModuleMethod(frame, 42, DEPOT_CLICK, 0);
      horizontalArrangement3ReplThunk = new ModuleMethod(frame, 43, null, 0);
      horizontalArrangement3Thunk = new ModuleMethod(frame, 44, null, 0);
      resetReplThunk = new ModuleMethod(frame, 45, null, 0);
      resetThunk = new ModuleMethod(frame, 46, null, 0);
      this.reset$LongClick = new ModuleMethod(frame, 47, RESET_LONG_CLICK, 0);
      quitterReplThunk = new ModuleMethod(frame, 48, null, 0);
      quitterThunk = new ModuleMethod(frame, 49, null, 0);
      this.quitter$LongClick = new ModuleMethod(frame, 50, QUITTER_LONG_CLICK, 0);
   }

   /**
    * Defaults to Boolean.FALSE, so callers such as dispatchEvent get false rather than null for a
    * name that is not bound.
    */
   public Object lookupInFormEnvironment(Symbol symbol) {
      return lookupInFormEnvironment(symbol, Boolean.FALSE);
   }

   /**
    * Joins the names of the given symbols into one new symbol; for example, the symbols tank and
    * $Click give tank$Click. A list node that is not a Pair raises WrongType for arg0, and an
    * element that is not a Symbol raises WrongType for symbol->string.
    */
   public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
      LList symbols = LList.makeList(argsArray, 0);
      LList names = LList.Empty;

      Object node;
      Pair pair;
      // Each name is pushed onto the front of names, so the list comes out reversed. It is put
      // back in order before joining.
      for(node = symbols; node != LList.Empty; node = pair.getCdr()) {
         try {
            pair = (Pair)node;
         } catch (ClassCastException castError) {
            throw new WrongType(castError, "arg0", -2, node);
         }

         Object element = pair.getCar();

         Symbol symbol;
         try {
            symbol = (Symbol)element;
         } catch (ClassCastException castError) {
            throw new WrongType(castError, "symbol->string", 1, element);
         }

         // misc.symbol$To$String gives the bare name of the symbol, and that name is what gets
         // concatenated.
         names = Pair.make(misc.symbol$To$String(symbol), names);
      }

      // reverseInPlace restores argument order and reuses the cons cells, which is safe because
      // names is local. string-append is then applied to the whole list as its arguments.
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));

      CharSequence sequence;
      try {
         sequence = (CharSequence)joined;
      } catch (ClassCastException castError) {
         throw new WrongType(castError, "string->symbol", 1, joined);
      }

      // Any result that is not a CharSequence has already raised WrongType, so only a joined
      // string reaches string->symbol.
      return misc.string$To$Symbol(sequence);
   }

   public void androidLogForm(Object message) {
   }

   /**
    * Declares everything the screen needs. Each block asks whether the runtime is in the REPL: if
    * so it applies the declaration at once and writes the result to the caller's consumer; if not
    * it queues the declaration for $define. Blocks run top to bottom, and each container is
    * declared before the components placed in it.
    */
   public final void run(CallContext context) throws Throwable {
      Consumer result = context.consumer;
      // The runtime module is looked up and run before this form touches any runtime state.
      Object runtimeModule = require.find("com.google.youngandroid.runtime");

      Runnable runtimeRunnable;
      try {
         runtimeRunnable = (Runnable)runtimeModule;
      } catch (ClassCastException castError) {
         throw new WrongType(castError, "java.lang.Runnable.run()", 1, runtimeModule);
      }

      runtimeRunnable.run();
      // Resets the form state so that a second run of the body starts over. The environments are
      // new and every queue is empty.
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // The form environment is named after the screen symbol, bombe.
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN_NAME));
      // The global-variable environment gets a separate name built from the screen name,
      // bombe-global-vars, so the two maps never share an Environment.
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SCREEN_NAME), "-global-vars");
      this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName.toString());
      // Clears the static handle. $define sets it back to this form only after run returns.
      bombe = null;
      this.form$Mnname$Mnsymbol = SCREEN_NAME;
      // Every queue starts empty here. From now on the add-to helpers only prepend to these lists.
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      // The runtime module is run a second time, after the queues are reset and before the REPL
      // flag below is read.
      runtimeModule = require.find("com.google.youngandroid.runtime");

      try {
         runtimeRunnable = (Runnable)runtimeModule;
      } catch (ClassCastException castError) {
         throw new WrongType(castError, "java.lang.Runnable.run()", 1, runtimeModule);
      }

      runtimeRunnable.run();
      // In the REPL g$count is stored straight into the current form's globals as zero.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_COUNT, ZERO), result);
      } else {
         // Otherwise the counter is queued with countInitThunk, and $define evaluates that thunk
         // into the global-variable environment.
         this.addToGlobalVars(GLOBAL_COUNT, countInitThunk);
      }

      // Screen properties are set one at a time in the REPL. Only the result of the last one,
      // TitleVisible, is written to the consumer.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(SCREEN_NAME, ALIGN_HORIZONTAL, HORIZONTAL_CENTER, NUMBER_TYPE);
         runtime.setAndCoerceProperty$Ex(SCREEN_NAME, APP_NAME, "VGK", TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SCREEN_NAME, BACKGROUND_IMAGE, "bombes.jpg", TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SCREEN_ORIENTATION, "landscape", TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SIZING, "Responsive", TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE, "bombe", TEXT_TYPE);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), result);
      } else {
         // Wrapped in a Promise so the screen properties are set only when $define forces it,
         // after the globals exist.
         this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
      }

      // Each component field is cleared before it is declared. $define fills the field in when it
      // creates the component, through SlotSet and the field's name.
      this.HorizontalArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The REPL path gets the Repl property thunk. The queued path below gets the plain one,
         // and both set the same properties.
         Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, HA1_TYPE_REPL, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1ReplThunk), result);
      } else {
         this.addToComponents(SCREEN_NAME, HA1_TYPE, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1Thunk);
      }

      // tank is declared inside HorizontalArrangement1, which is why HorizontalArrangement1 has to
      // be declared first.
      this.tank = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, TANK_TYPE_REPL, TANK, tankReplThunk), result);
      } else {
         this.addToComponents(HORIZONTAL_ARRANGEMENT1, TANK_TYPE, TANK, tankThunk);
      }

      // Stores the handler under tank$Click. dispatchEvent later finds it through lookupHandler.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(TANK_CLICK, this.tank$Click);
      } else {
         this.addToFormEnvironment(TANK_CLICK, this.tank$Click);
      }

      // In the REPL the event is registered against the runtime's current form. Otherwise it waits
      // in events-to-register until $define.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "tank", "Click");
      } else {
         this.addToEvents(TANK, CLICK);
      }

      // The same pattern repeats for each later component: clear the field, declare it under its
      // container, then store its handler and register its event if it has one. The arrangements
      // declare no events.
      this.VerticalArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, VA1_TYPE_REPL, VERTICAL_ARRANGEMENT1, verticalArrangement1ReplThunk), result);
      } else {
         this.addToComponents(HORIZONTAL_ARRANGEMENT1, VA1_TYPE, VERTICAL_ARRANGEMENT1, verticalArrangement1Thunk);
      }

      this.commande = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, COMMANDE_TYPE_REPL, COMMANDE, commandeReplThunk), result);
      } else {
         this.addToComponents(VERTICAL_ARRANGEMENT1, COMMANDE_TYPE, COMMANDE, commandeThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(COMMANDE_CLICK, this.commande$Click);
      } else {
         this.addToFormEnvironment(COMMANDE_CLICK, this.commande$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "commande", "Click");
      } else {
         this.addToEvents(COMMANDE, CLICK);
      }

      this.HorizontalArrangement2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, HA2_TYPE_REPL, HORIZONTAL_ARRANGEMENT2, horizontalArrangement2ReplThunk), result);
      } else {
         this.addToComponents(VERTICAL_ARRANGEMENT1, HA2_TYPE, HORIZONTAL_ARRANGEMENT2, horizontalArrangement2Thunk);
      }

      this.infirmerie = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, INFIRMERIE_TYPE_REPL, INFIRMERIE, infirmerieReplThunk), result);
      } else {
         this.addToComponents(HORIZONTAL_ARRANGEMENT2, INFIRMERIE_TYPE, INFIRMERIE, infirmerieThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(INFIRMERIE_CLICK, this.infirmerie$Click);
      } else {
         this.addToFormEnvironment(INFIRMERIE_CLICK, this.infirmerie$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "infirmerie", "Click");
      } else {
         this.addToEvents(INFIRMERIE, CLICK);
      }

      this.armurerie = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, ARMURERIE_TYPE_REPL, ARMURERIE, armurerieReplThunk), result);
      } else {
         this.addToComponents(HORIZONTAL_ARRANGEMENT2, ARMURERIE_TYPE, ARMURERIE, armurerieThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(ARMURERIE_CLICK, this.armurerie$Click);
      } else {
         this.addToFormEnvironment(ARMURERIE_CLICK, this.armurerie$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "armurerie", "Click");
      } else {
         this.addToEvents(ARMURERIE, CLICK);
      }

      this.store = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, STORE_TYPE_REPL, STORE, storeReplThunk), result);
      } else {
         this.addToComponents(VERTICAL_ARRANGEMENT1, STORE_TYPE, STORE, storeThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(STORE_CLICK, this.store$Click);
      } else {
         this.addToFormEnvironment(STORE_CLICK, this.store$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "store", "Click");
      } else {
         this.addToEvents(STORE, CLICK);
      }

      this.depot = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, DEPOT_TYPE_REPL, DEPOT, depotReplThunk), result);
      } else {
         this.addToComponents(HORIZONTAL_ARRANGEMENT1, DEPOT_TYPE, DEPOT, depotThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(DEPOT_CLICK, this.depot$Click);
      } else {
         this.addToFormEnvironment(DEPOT_CLICK, this.depot$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "depot", "Click");
      } else {
         this.addToEvents(DEPOT, CLICK);
      }

      // HorizontalArrangement3 sits directly on the screen, below HorizontalArrangement1, and
      // holds the reset and quit buttons.
      this.HorizontalArrangement3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, HA3_TYPE_REPL, HORIZONTAL_ARRANGEMENT3, horizontalArrangement3ReplThunk), result);
      } else {
         this.addToComponents(SCREEN_NAME, HA3_TYPE, HORIZONTAL_ARRANGEMENT3, horizontalArrangement3Thunk);
      }

      this.reset = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, RESET_TYPE_REPL, RESET, resetReplThunk), result);
      } else {
         this.addToComponents(HORIZONTAL_ARRANGEMENT3, RESET_TYPE, RESET, resetThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(RESET_LONG_CLICK, this.reset$LongClick);
      } else {
         this.addToFormEnvironment(RESET_LONG_CLICK, this.reset$LongClick);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "reset", "LongClick");
      } else {
         this.addToEvents(RESET, LONG_CLICK);
      }

      this.quitter = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, QUITTER_TYPE_REPL, QUITTER, quitterReplThunk), result);
      } else {
         this.addToComponents(HORIZONTAL_ARRANGEMENT3, QUITTER_TYPE, QUITTER, quitterThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(QUITTER_LONG_CLICK, this.quitter$LongClick);
      } else {
         this.addToFormEnvironment(QUITTER_LONG_CLICK, this.quitter$LongClick);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "quitter", "LongClick");
      } else {
         this.addToEvents(QUITTER, LONG_CLICK);
      }

      // Runs after every declaration, so the runtime is initialized with the full set of
      // components and handlers in place.
      runtime.initRuntime();
   }

   /**
    * Returns the same ZERO that the REPL branch stores directly, so the counter starts at 0 either
    * way.
    */
   static IntNum countInitialValue() {
      return ZERO;
   }

   /**
    * Sets the screen properties in the same order as the REPL branch of run. Only the result of
    * the last setter is returned.
    */
   static Object setFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, ALIGN_HORIZONTAL, HORIZONTAL_CENTER, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, APP_NAME, "VGK", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, BACKGROUND_IMAGE, "bombes.jpg", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SCREEN_ORIENTATION, "landscape", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SIZING, "Responsive", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE, "bombe", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
   }

   /**
    * Identical to the non-Repl version below. The runtime picks which one to call:
    * addComponentWithinRepl receives the Repl thunk, and addToComponents receives the other.
    */
   static Object setHorizontalArrangement1PropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_HORIZONTAL, HORIZONTAL_CENTER, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_VERTICAL, VERTICAL_CENTER, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, BACKGROUND_COLOR, HA1_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, HA1_HEIGHT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
   }

   static Object setHorizontalArrangement1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_HORIZONTAL, HORIZONTAL_CENTER, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_VERTICAL, VERTICAL_CENTER, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, BACKGROUND_COLOR, HA1_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, HA1_HEIGHT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
   }

   /**
    * Each setter goes through setAndCoerceProperty$Ex with a declared type. Numbers are coerced as
    * number and FontBold as boolean.
    */
   static Object setTankPropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(TANK, BACKGROUND_COLOR, TANK_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(TANK, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(TANK, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(TANK, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(TANK, WIDTH, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(TANK, TEXT_COLOR, TANK_TEXT_COLOR, NUMBER_TYPE);
   }

   static Object setTankProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(TANK, BACKGROUND_COLOR, TANK_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(TANK, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(TANK, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(TANK, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(TANK, WIDTH, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(TANK, TEXT_COLOR, TANK_TEXT_COLOR, NUMBER_TYPE);
   }

   /**
    * Handles a tap on tank. It adds one to g$count, writes the new total into the button's text
    * and disables the button, so each button can record at most one value until reset. Example:
    * with g$count at 2, the tap stores 3, tank shows "3" and turns disabled.
    */
   public Object tank$Click() throws Throwable {
      // Makes this form current first, because the global lookups and property setters below act
      // on the current form.
      runtime.setThisForm();
      Object nullValue = runtime.$Stthe$Mnnull$Mnvalue$St;
      // Reads g$count, falling back to *the-null-value* if it is unbound. It then adds one through
      // the checked + primitive, whose argument types coerce both operands to numbers, and stores
      // the sum back under g$count.
      runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_COUNT, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_COUNT, nullValue), ONE), TANK_CLICK_ARG_TYPES, "+"));
      // Reads the counter again, after the store, so the text shows the updated value and not the
      // old one.
      Object count = runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_COUNT, nullValue);
      // The Text property is coerced to text, so a count of 3 is displayed as "3".
      runtime.setAndCoerceProperty$Ex(TANK, TEXT, count, TEXT_TYPE);
      // Disabling comes last, and its result is the handler's return value. Only reset$LongClick
      // turns the button back on.
      return runtime.setAndCoerceProperty$Ex(TANK, ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
   }

   /**
    * The queued and Repl variants set the same three properties. The width uses VA1_WIDTH, while
    * the height fills the parent.
    */
   static Object setVerticalArrangement1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, BACKGROUND_COLOR, VA1_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, VA1_WIDTH, NUMBER_TYPE);
   }

   static Object setVerticalArrangement1PropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, BACKGROUND_COLOR, VA1_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, VA1_WIDTH, NUMBER_TYPE);
   }

   static Object setCommandePropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(COMMANDE, BACKGROUND_COLOR, COMMANDE_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(COMMANDE, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(COMMANDE, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(COMMANDE, HEIGHT, COMMANDE_HEIGHT, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(COMMANDE, WIDTH, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(COMMANDE, TEXT_COLOR, COMMANDE_TEXT_COLOR, NUMBER_TYPE);
   }

   static Object setCommandeProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(COMMANDE, BACKGROUND_COLOR, COMMANDE_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(COMMANDE, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(COMMANDE, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(COMMANDE, HEIGHT, COMMANDE_HEIGHT, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(COMMANDE, WIDTH, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(COMMANDE, TEXT_COLOR, COMMANDE_TEXT_COLOR, NUMBER_TYPE);
   }

   /**
    * Same steps as tank$Click, applied to the commande button: increment g$count, show it, then
    * disable.
    */
   public Object commande$Click() throws Throwable {
      runtime.setThisForm();
      Object nullValue = runtime.$Stthe$Mnnull$Mnvalue$St;
      runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_COUNT, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_COUNT, nullValue), ONE), COMMANDE_CLICK_ARG_TYPES, "+"));
      Object count = runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_COUNT, nullValue);
      runtime.setAndCoerceProperty$Ex(COMMANDE, TEXT, count, TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(COMMANDE, ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
   }

   static Object setHorizontalArrangement2PropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, BACKGROUND_COLOR, HA2_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, HEIGHT, HA2_HEIGHT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER_TYPE);
   }

   static Object setHorizontalArrangement2Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, BACKGROUND_COLOR, HA2_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, HEIGHT, HA2_HEIGHT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER_TYPE);
   }

   static Object setInfirmeriePropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(INFIRMERIE, BACKGROUND_COLOR, INFIRMERIE_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(INFIRMERIE, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(INFIRMERIE, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(INFIRMERIE, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(INFIRMERIE, WIDTH, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(INFIRMERIE, TEXT_COLOR, INFIRMERIE_TEXT_COLOR, NUMBER_TYPE);
   }

   static Object setInfirmerieProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(INFIRMERIE, BACKGROUND_COLOR, INFIRMERIE_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(INFIRMERIE, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(INFIRMERIE, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(INFIRMERIE, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(INFIRMERIE, WIDTH, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(INFIRMERIE, TEXT_COLOR, INFIRMERIE_TEXT_COLOR, NUMBER_TYPE);
   }

   /**
    * Same steps as tank$Click for infirmerie. Because the counter is shared, the text reflects the
    * order of taps across all six buttons, not taps on this button alone.
    */
   public Object infirmerie$Click() throws Throwable {
      runtime.setThisForm();
      Object nullValue = runtime.$Stthe$Mnnull$Mnvalue$St;
      runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_COUNT, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_COUNT, nullValue), ONE), INFIRMERIE_CLICK_ARG_TYPES, "+"));
      Object count = runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_COUNT, nullValue);
      runtime.setAndCoerceProperty$Ex(INFIRMERIE, TEXT, count, TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(INFIRMERIE, ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
   }

   static Object setArmureriePropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(ARMURERIE, BACKGROUND_COLOR, ARMURERIE_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(ARMURERIE, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(ARMURERIE, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(ARMURERIE, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(ARMURERIE, WIDTH, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(ARMURERIE, TEXT_COLOR, ARMURERIE_TEXT_COLOR, NUMBER_TYPE);
   }

   static Object setArmurerieProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(ARMURERIE, BACKGROUND_COLOR, ARMURERIE_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(ARMURERIE, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(ARMURERIE, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(ARMURERIE, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(ARMURERIE, WIDTH, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(ARMURERIE, TEXT_COLOR, ARMURERIE_TEXT_COLOR, NUMBER_TYPE);
   }

   /**
    * Same steps as tank$Click for armurerie. Example: if tank, then commande, then armurerie are
    * tapped, armurerie shows "3".
    */
   public Object armurerie$Click() throws Throwable {
      runtime.setThisForm();
      Object nullValue = runtime.$Stthe$Mnnull$Mnvalue$St;
      runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_COUNT, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_COUNT, nullValue), ONE), ARMURERIE_CLICK_ARG_TYPES, "+"));
      Object count = runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_COUNT, nullValue);
      runtime.setAndCoerceProperty$Ex(ARMURERIE, TEXT, count, TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(ARMURERIE, ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
   }

   static Object setStorePropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(STORE, BACKGROUND_COLOR, STORE_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(STORE, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(STORE, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(STORE, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(STORE, WIDTH, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(STORE, TEXT_COLOR, STORE_TEXT_COLOR, NUMBER_TYPE);
   }

   static Object setStoreProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(STORE, BACKGROUND_COLOR, STORE_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(STORE, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(STORE, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(STORE, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(STORE, WIDTH, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(STORE, TEXT_COLOR, STORE_TEXT_COLOR, NUMBER_TYPE);
   }

   /**
    * Same steps as tank$Click for store, the counting button placed directly in
    * VerticalArrangement1 below HorizontalArrangement2.
    */
   public Object store$Click() throws Throwable {
      runtime.setThisForm();
      Object nullValue = runtime.$Stthe$Mnnull$Mnvalue$St;
      runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_COUNT, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_COUNT, nullValue), ONE), STORE_CLICK_ARG_TYPES, "+"));
      Object count = runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_COUNT, nullValue);
      runtime.setAndCoerceProperty$Ex(STORE, TEXT, count, TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(STORE, ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
   }

   static Object setDepotPropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(DEPOT, BACKGROUND_COLOR, DEPOT_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(DEPOT, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(DEPOT, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(DEPOT, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(DEPOT, WIDTH, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(DEPOT, TEXT_COLOR, DEPOT_TEXT_COLOR, NUMBER_TYPE);
   }

   static Object setDepotProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(DEPOT, BACKGROUND_COLOR, DEPOT_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(DEPOT, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(DEPOT, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(DEPOT, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(DEPOT, WIDTH, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(DEPOT, TEXT_COLOR, DEPOT_TEXT_COLOR, NUMBER_TYPE);
   }

   /**
    * Same steps as tank$Click for depot, the last counting button in HorizontalArrangement1.
    */
   public Object depot$Click() throws Throwable {
      runtime.setThisForm();
      Object nullValue = runtime.$Stthe$Mnnull$Mnvalue$St;
      runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_COUNT, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_COUNT, nullValue), ONE), DEPOT_CLICK_ARG_TYPES, "+"));
      Object count = runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_COUNT, nullValue);
      runtime.setAndCoerceProperty$Ex(DEPOT, TEXT, count, TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(DEPOT, ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
   }

   static Object setHorizontalArrangement3PropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, ALIGN_HORIZONTAL, HORIZONTAL_CENTER, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, ALIGN_VERTICAL, VERTICAL_CENTER, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, HEIGHT, FILL_PARENT, NUMBER_TYPE);
   }

   static Object setHorizontalArrangement3Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, ALIGN_HORIZONTAL, HORIZONTAL_CENTER, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, ALIGN_VERTICAL, VERTICAL_CENTER, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, HEIGHT, FILL_PARENT, NUMBER_TYPE);
   }

   /**
    * The reset button fills its parent's width and shows its instruction as text. It has no colour
    * or font settings.
    */
   static Object setResetPropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(RESET, WIDTH, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(RESET, TEXT, "Maintenir pour reset", TEXT_TYPE);
   }

   static Object setResetProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(RESET, WIDTH, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(RESET, TEXT, "Maintenir pour reset", TEXT_TYPE);
   }

   /**
    * Restores the starting state. It puts g$count back to ZERO, blanks the text of all six
    * counting buttons and re-enables them, so a new round of taps counts again from 1.
    */
   public Object reset$LongClick() throws Throwable {
      runtime.setThisForm();
      // Resetting the counter first means that any tap handled after this runs builds on zero.
      runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_COUNT, ZERO);
      // Texts are cleared before the buttons are enabled again.
      runtime.setAndCoerceProperty$Ex(TANK, TEXT, "", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(COMMANDE, TEXT, "", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(INFIRMERIE, TEXT, "", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(ARMURERIE, TEXT, "", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(STORE, TEXT, "", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(DEPOT, TEXT, "", TEXT_TYPE);
      // Re-enables each button that a Click handler disabled. The last call's result is returned.
      runtime.setAndCoerceProperty$Ex(TANK, ENABLED, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(COMMANDE, ENABLED, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(INFIRMERIE, ENABLED, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(ARMURERIE, ENABLED, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(STORE, ENABLED, Boolean.TRUE, BOOLEAN_TYPE);
      return runtime.setAndCoerceProperty$Ex(DEPOT, ENABLED, Boolean.TRUE, BOOLEAN_TYPE);
   }

   static Object setQuitterPropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(QUITTER, WIDTH, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(QUITTER, TEXT, "Maintenir pour quitter", TEXT_TYPE);
   }

   static Object setQuitterProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(QUITTER, WIDTH, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(QUITTER, TEXT, "Maintenir pour quitter", TEXT_TYPE);
   }

   /**
    * Handles a long press on quitter by making this form current and closing the screen.
    */
   public Object quitter$LongClick() throws Throwable {
      runtime.setThisForm();
      // Calls the close-screen primitive with empty argument and type lists, because it takes no
      // arguments.
      return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
   }

   /**
    * Formats a log line with ~A directives for the name, the environment and the value, then binds
    * the name. A second call with the same name replaces the earlier value.
    */
   public void addToFormEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
      this.form$Mnenvironment.put(name, object);
   }

   /**
    * Used by dispatchEvent, lookupHandler and component creation in $define. All of them pass
    * symbols interned from the same names that run stored.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      // Falls back to the default when the environment is missing or the name is unbound.
      boolean bound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name);
      Object value;
      if (bound) {
         value = this.form$Mnenvironment.get(name);
      } else {
         value = defaultValue;
      }

      return value;
   }

   /**
    * Assumes run has already created form$Mnenvironment. dispatchEvent calls it for every
    * delegated event.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.form$Mnenvironment.isBound(name);
   }

   /**
    * Same as addToFormEnvironment, but writes into the global-variable environment. $define uses
    * it for each evaluated global.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
      this.global$Mnvar$Mnenvironment.put(name, object);
   }

   /**
    * Prepends a (component . event) pair. $define reads car as the component and cdr as the event,
    * so the pair layout must not change.
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
   }

   /**
    * Prepends one descriptor. $define reads it as car = container, cadr = type, caddr = component
    * name and cadddr = property thunk, so the argument order here fixes that layout.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
   }

   /**
    * Prepends a (variable thunk) list. $define reads the variable with car and the thunk with
    * cadr, after reversing the queue.
    */
   public void addToGlobalVars(Object variable, Object valueThunk) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(variable, valueThunk), this.global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Prepends the promise. $define reverses the list before forcing, so promises run in the order
    * they were added.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   /**
    * Passes the error's string form, or null when there is no error object.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Shows a runtime error alert for a failure raised by a handler or during setup.
    */
   public void processException(Object ex) {
      String errorType;
      try {
         errorType = "Runtime Error";
         // Only a YailRuntimeError supplies its own error type. Any other throwable is reported as
         // "Runtime Error".
         if (ex instanceof YailRuntimeError) {
            errorType = ((YailRuntimeError)ex).getErrorType();
         }

         String buttonText = "End Application";
         // Gets the message by calling getMessage through a named-part lookup. A null message is
         // passed on as null.
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
         String messageText = message == null ? null : message.toString();
         // The alert's button reads "End Application" whatever the error type.
         RuntimeErrorAlert.alert(this, messageText, errorType, buttonText);
      } catch (Throwable thrown) {
         // Anything thrown while building or showing the alert is rethrown unchecked.
         throw rethrow(thrown);
      }
   }

   /**
    * Runs the handler for an event only when the component's registered name is bound in the form
    * environment to the very object that fired the event. Returns true only if the handler ran
    * without throwing; when the handler throws, the exception is logged and reported and false is
    * returned.
    */
   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      boolean handled = false;
      // Interning the name gives the same symbol that $define used when it stored the component.
      SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      // A name that is not bound goes to the else branch below, which stops delegating that event.
      boolean bound = this.isBoundInFormEnvironment(registeredObject);
      if (bound) {
         Object registered = this.lookupInFormEnvironment(registeredObject);
         // An identity check, so a different component object registered under the same name is
         // ignored and the method returns false.
         boolean sameComponent = registered == componentObject;
         if (sameComponent) {
            // Finds the handler from the component and event names, for example tank and Click.
            // The name it builds has to match a handler symbol stored by run, such as tank$Click.
            Object handler = this.lookupHandler(registeredComponentName, eventName);

            try {
               // The event arguments become a Scheme list applied to the handler. The handlers
               // here take none, so Click and LongClick are expected to deliver no arguments.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
            }
         }
      } else {
         // Unregisters the delegation so this component name no longer reaches this form for that
         // event.
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }

      return handled;
   }

   /**
    * Converts null names to null strings before building the full event name. It returns FALSE
    * through the one-argument lookup when no handler is bound.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
   }

   /**
    * Replays the queues that run built, then brings the screen to life. The steps are ordered:
    * run, publish the form, register events, create globals, force screen properties, create every
    * component, apply every component's properties, and finally initialize each component. A
    * YailRuntimeError in the later steps is reported through processException, and any other
    * throwable is rethrown unchecked.
    */
   @Override
   public void $define() {
      // Sets Scheme as the default language before the module body runs, for code that uses the
      // current language.
      try {
         Language.setDefaults(Scheme.getInstance());

         try {
            // Calls the no-argument run, which runs the body with a void consumer. An Exception
            // that escapes is logged and reported, and setup still continues with whatever was
            // queued.
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         // Publishes the form in the static field only after the body has run.
         bombe = this;
         // The screen is bound under its own name before any component is created. Components
         // whose container is the screen symbol, such as HorizontalArrangement1 and
         // HorizontalArrangement3, look the screen up under that name.
         this.addToFormEnvironment(SCREEN_NAME, this);
         LList events = this.events$Mnto$Mnregister;

         // The event queue is walked without being reversed, because registration order does not
         // affect delegation.
         for(Object node = events; node != LList.Empty; node = ((Pair)node).getCdr()) {
            Object eventInfo = ((Pair)node).getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String componentNameText = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
         }

         try {
            // *the-null-value* is appended here, in front of the queue. After the reverse below it
            // is created after g$count.
            this.addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
            // Reversing restores declaration order. The first global declared is created first.
            LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);

            for(Object node = varValPairs; node != LList.Empty; node = ((Pair)node).getCdr()) {
               Object varVal = ((Pair)node).getCar();
               Object variable = lists.car.apply1(varVal);
               Object valueThunk = lists.cadr.apply1(varVal);
               Symbol symbol;
               try {
                  symbol = (Symbol)variable;
               } catch (ClassCastException castError) {
                  throw new WrongType(castError, "add-to-global-var-environment", 0, variable);
               }

               // Calls the zero-argument thunk. The value it returns is what gets bound, not the
               // thunk itself.
               Object value = Scheme.applyToArgs.apply1(valueThunk);
               this.addToGlobalVarEnvironment(symbol, value);
            }

            // The after-creation promises are forced in the order they were added. Here that sets
            // the screen properties before any component exists.
            LList afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);

            for(Object node = afterCreation; node != LList.Empty; node = ((Pair)node).getCdr()) {
               // misc.force evaluates the promise. For formPropertiesThunk this runs
               // setFormProperties-style setters on the screen.
               misc.force(((Pair)node).getCar());
            }

            // Reversed once and reused by the three passes below. Each pass therefore sees
            // components in declaration order, containers before their children.
            LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);

            // The first pass only creates components and binds them, so every container exists
            // before any child is built from it.
            for(Object node = componentDescriptors; node != LList.Empty; node = ((Pair)node).getCdr()) {
               Object componentInfo = ((Pair)node).getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);

               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol)containerName;
               } catch (ClassCastException castError) {
                  throw new WrongType(castError, "lookup-in-form-environment", 0, containerName);
               }

               // Needs the container already bound. This works because the screen was bound above
               // and each arrangement is created earlier in this same loop.
               Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
               // Creates the component by its type name, with the container as the single
               // constructor argument.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the new object in the instance field whose name matches the component
               // symbol, such as tank or HorizontalArrangement1. Renaming a field without renaming
               // its symbol breaks this step.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);

               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol)componentName;
               } catch (ClassCastException castError) {
                  throw new WrongType(castError, "add-to-form-environment", 0, componentName);
               }

               this.addToFormEnvironment(componentSymbol, componentObject);
            }

            // The second pass runs the property thunks only after every component exists.
            for(Object node = componentDescriptors; node != LList.Empty; node = ((Pair)node).getCdr()) {
               Object componentInfo = ((Pair)node).getCar();
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // A descriptor whose thunk is false gets no property step. The descriptors queued
               // by run all carry a thunk.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }

            // The third pass initializes each component last, after all properties are set. The
            // component is read back from its field by name.
            for(Object node = componentDescriptors; node != LList.Empty; node = ((Pair)node).getCdr()) {
               Object componentInfo = ((Pair)node).getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               // SlotGet reads the field that SlotSet filled in the first pass, so the same
               // name-to-field rule holds here.
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }

            return;
         } catch (YailRuntimeError exception) {
            this.processException(exception);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Supplies null, which $define stores as the value of *the-null-value*.
    */
   static Object nullValue() {
      return null;
   }

   /**
    * Entry point used by $define. It runs the module body with output discarded and passes the
    * outcome to Kawa's cleanup.
    */
   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      // Saves the caller's consumer and swaps in a void one, so the values the REPL branches write
      // with writeValues are discarded here.
      context.consumer = VoidConsumer.instance;
      Throwable error;
      try {
         run(context);
         error = null;
      } catch (Throwable thrown) {
         error = thrown;
      }
      // Receives the saved consumer and any error caught above, so the original consumer is
      // available again and a failure is not simply dropped.
      ModuleBody.runCleanup(context, error, consumer);
   }

   // Rethrows any throwable unchecked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so a checked throwable passes through without being
      // declared or wrapped.
      throw (T) thrown;
   }
}
