package com.google.youngandroid;

import android.app.Activity;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.math.BigDecimal;

/**
 * Stand-in for the screen runtime module com.google.youngandroid.runtime, written from this
 * project's calls: the current form and its environments, property setting and primitive calls
 * with their values coerced to the types the blocks name, and closing the screen. It reaches the
 * form through the form's own public members, by name.
 */
public class runtime implements Runnable {
   /**
    * Boolean.FALSE: a packaged app is not driven by a REPL.
    */
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   public static Object $Stthis$Mnform$St;
   public static Object $Stthe$Mnnull$Mnvalue$St = null;
   /**
    * Ends the current form.
    */
   public static final Procedure close$Mnscreen = new Procedure("close-screen", 0) {
      @Override
      protected Object call(Object[] args) {
         ((Activity)$Stthis$Mnform$St).finish();
         return null;
      }
   };
   private static final Object NOT_COERCIBLE = new Object();

   /**
    * The module's body. Its definitions are the static fields above, made once, as the class
    * loads.
    */
   @Override
   public void run() {
   }

   /**
    * Makes the active form the current one.
    */
   public static void setThisForm() {
      $Stthis$Mnform$St = Form.getActiveForm();
   }

   public static void initRuntime() {
      setThisForm();
   }

   public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
      return callForm("addToGlobalVarEnvironment", name, value);
   }

   /**
    * Returns the value of the current form's global variable, or the default when it is unbound.
    */
   public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
      Environment globals = (Environment)SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
      return globals.isBound(name) ? globals.get(name) : defaultValue;
   }

   public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
      return callForm("addToFormEnvironment", name, value);
   }

   /**
    * Sets the property of the component of that name in the current form to the value coerced to
    * the type, by calling the component's method of the property's name.
    */
   public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) throws Throwable {
      Object component = callForm("lookupInFormEnvironment", componentName);
      Object coerced = coerce(value, type);
      if (coerced == NOT_COERCIBLE) {
         throw new YailRuntimeError("Property " + property + " of " + componentName + " takes a " + type + ", not " + value, "Wrong property value");
      }

      return ((Procedure)GetNamedPart.getNamedPart.apply2(component, property)).apply1(coerced);
   }

   /**
    * Applies the procedure to the arguments, each coerced to its type. An argument that cannot be
    * coerced signals an error that names the operation.
    */
   public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
      Object[] values = ((LList)args).toArray();
      Object[] valueTypes = ((LList)types).toArray();
      for (int index = 0; index < values.length; index++) {
         Object coerced = coerce(values[index], valueTypes[index]);
         if (coerced == NOT_COERCIBLE) {
            throw new YailRuntimeError("The operation " + name + " takes a " + valueTypes[index] + " as argument " + (index + 1) + ", not " + values[index], "Wrong argument to " + name);
         }

         values[index] = coerced;
      }

      return ((Procedure)procedure).applyN(values);
   }

   /**
    * Makes the component in its container in the current form, binds it under its name, then
    * runs its property thunk.
    */
   public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object thunk) throws Throwable {
      Object component = Invoke.make.apply2(type, callForm("lookupInFormEnvironment", containerName));
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
      addToCurrentFormEnvironment((Symbol)componentName, component);
      return ((Procedure)thunk).apply0();
   }

   private static Object callForm(String method, Object... args) throws Throwable {
      return ((Procedure)GetNamedPart.getNamedPart.apply2($Stthis$Mnform$St, method)).applyN(args);
   }

   /**
    * Returns the value as a "number", "text" or "boolean", or NOT_COERCIBLE. A whole number shows
    * as text without a decimal point.
    */
   private static Object coerce(Object value, Object type) {
      switch (type.toString()) {
         case "number":
            if (value instanceof Number) {
               return value;
            }

            return value instanceof CharSequence ? parseNumber(value.toString()) : NOT_COERCIBLE;
         case "text":
            if (value instanceof Double && (Double)value == Math.rint((Double)value)) {
               return String.valueOf(((Double)value).longValue());
            }

            return value == null ? NOT_COERCIBLE : value.toString();
         case "boolean":
            return value instanceof Boolean ? value : NOT_COERCIBLE;
         default:
            return value;
      }
   }

   private static Object parseNumber(String text) {
      try {
         BigDecimal number = new BigDecimal(text.trim());
         try {
            return IntNum.make(number.intValueExact());
         } catch (ArithmeticException notSmallWhole) {
            return number.doubleValue();
         }
      } catch (NumberFormatException notNumber) {
         return NOT_COERCIBLE;
      }
   }
}
