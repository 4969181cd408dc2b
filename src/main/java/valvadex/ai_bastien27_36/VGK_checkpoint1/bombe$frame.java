/*
 * Calls of the screen's Kawa procedures arrive here by arity, and each applyN method switches on
 * the method's selector number to call an instance method of $main or a static method of bombe.
 * Arguments that must be symbols, components or arrays are cast before the call. A failed cast
 * becomes a WrongType that names the procedure and the argument position, so Scheme callers get a
 * type error and not a ClassCastException. Java booleans come back boxed as Boolean.TRUE or
 * Boolean.FALSE. Calls whose own result is not passed on return null. A selector not handled for
 * an arity falls through to ModuleBody's version for that arity.
 */
package valvadex.ai_bastien27_36.VGK_checkpoint1;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

/**
 * The screen module's procedures: applies each ModuleMethod that bombe builds on this frame, by
 * its selector, to the member of $main or the static member of bombe that it stands for.
 */
public class bombe$frame extends ModuleBody {
   /**
    * The screen that instance-member selectors act on; it is read on each such call, so it must be
    * set before any of those procedures is applied, or the call throws NullPointerException.
    */
   public bombe $main;

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      // Selector numbers belong to a procedure, not to an arity: 3 is handled in both apply1 and
      // apply2, as a lookup without and with a default.
      switch (method.selector) {
         case 15:
            return bombe.nullValue();
         case 16:
            // $define is called for its effect, so this case returns null as its Scheme result.
            this.$main.$define();
            return null;
         case 17:
            return bombe.countInitialValue();
         case 18:
            return bombe.setFormProperties();
         case 19:
            return bombe.setHorizontalArrangement1PropertiesRepl();
         case 20:
            return bombe.setHorizontalArrangement1Properties();
         case 21:
            return bombe.setTankPropertiesRepl();
         case 22:
            return bombe.setTankProperties();
         // Event handlers such as tank$Click are reached through $main, while property setters are
         // static on bombe and need no screen instance.
         case 23:
            return this.$main.tank$Click();
         case 24:
            return bombe.setVerticalArrangement1PropertiesRepl();
         case 25:
            return bombe.setVerticalArrangement1Properties();
         case 26:
            return bombe.setCommandePropertiesRepl();
         case 27:
            return bombe.setCommandeProperties();
         case 28:
            return this.$main.commande$Click();
         case 29:
            return bombe.setHorizontalArrangement2PropertiesRepl();
         case 30:
            return bombe.setHorizontalArrangement2Properties();
         case 31:
            return bombe.setInfirmeriePropertiesRepl();
         case 32:
            return bombe.setInfirmerieProperties();
         case 33:
            return this.$main.infirmerie$Click();
         case 34:
            return bombe.setArmureriePropertiesRepl();
         case 35:
            return bombe.setArmurerieProperties();
         case 36:
            return this.$main.armurerie$Click();
         case 37:
            return bombe.setStorePropertiesRepl();
         case 38:
            return bombe.setStoreProperties();
         case 39:
            return this.$main.store$Click();
         case 40:
            return bombe.setDepotPropertiesRepl();
         case 41:
            return bombe.setDepotProperties();
         case 42:
            return this.$main.depot$Click();
         case 43:
            return bombe.setHorizontalArrangement3PropertiesRepl();
         case 44:
            return bombe.setHorizontalArrangement3Properties();
         case 45:
            return bombe.setResetPropertiesRepl();
         case 46:
            return bombe.setResetProperties();
         case 47:
            return this.$main.reset$LongClick();
         case 48:
            return bombe.setQuitterPropertiesRepl();
         case 49:
            return bombe.setQuitterProperties();
         case 50:
            return this.$main.quitter$LongClick();
         default:
            return super.apply0(method);
      }
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
      switch (method.selector) {
         case 1:
            this.$main.androidLogForm(arg1);
            return null;
         case 3:
            // The name must already be a Symbol, so a string such as "tank" throws WrongType
            // instead of being looked up.
            return this.$main.lookupInFormEnvironment(symbol(arg1, "lookup-in-form-environment"));
         case 5:
            // The Java boolean is boxed to the shared Boolean constants, which is what Scheme code
            // compares against.
            return this.$main.isBoundInFormEnvironment(symbol(arg1, "is-bound-in-form-environment")) ? Boolean.TRUE : Boolean.FALSE;
         case 10:
            this.$main.addToFormDoAfterCreation(arg1);
            return null;
         case 11:
            this.$main.sendError(arg1);
            return null;
         case 12:
            this.$main.processException(arg1);
            return null;
         default:
            return super.apply1(method, arg1);
      }
   }

   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      switch (method.selector) {
         case 2:
            this.$main.addToFormEnvironment(symbol(arg1, "add-to-form-environment"), arg2);
            return null;
         case 3:
            // With a second argument, that argument is what is returned when the name is unbound;
            // looking up an unbound name with "none" gives "none".
            return this.$main.lookupInFormEnvironment(symbol(arg1, "lookup-in-form-environment"), arg2);
         case 6:
            this.$main.addToGlobalVarEnvironment(symbol(arg1, "add-to-global-var-environment"), arg2);
            return null;
         case 7:
            this.$main.addToEvents(arg1, arg2);
            return null;
         case 9:
            this.$main.addToGlobalVars(arg1, arg2);
            return null;
         case 14:
            return this.$main.lookupHandler(arg1, arg2);
         default:
            return super.apply2(method, arg1, arg2);
      }
   }

   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      switch (method.selector) {
         case 8:
            // The four arguments are passed on as they are, without any cast.
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return null;
         // Only dispatchEvent checks more than its first argument: the component and the argument
         // array are each cast, and a failure reports position 1 or 4.
         case 13:
            Component component;
            try {
               component = (Component)arg1;
            } catch (ClassCastException castError) {
               throw new WrongType(castError, "dispatchEvent", 1, arg1);
            }

            Object[] args;
            try {
               args = (Object[])arg4;
            } catch (ClassCastException castError) {
               throw new WrongType(castError, "dispatchEvent", 4, arg4);
            }

            // Names are taken with toString, so any object is accepted; null stays null and does
            // not become the text "null".
            String componentName = arg2 == null ? null : arg2.toString();
            String eventName = arg3 == null ? null : arg3.toString();
            return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
         default:
            return super.apply4(method, arg1, arg2, arg3, arg4);
      }
   }

   /**
    * Returns the first argument of the procedure as a symbol, or throws WrongType.
    */
   private static Symbol symbol(Object arg1, String procedure) {
      // The cast is the whole check; any non-Symbol, a string included, throws WrongType at
      // position 1.
      try {
         return (Symbol)arg1;
      } catch (ClassCastException castError) {
         throw new WrongType(castError, procedure, 1, arg1);
      }
   }
}
