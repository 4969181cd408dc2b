package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

/**
 * Stand-in for Kawa's kawa.lib.misc, written from this project's calls.
 */
public class misc {
   /**
    * Returns the interned symbol of that name.
    */
   public static SimpleSymbol string$To$Symbol(CharSequence name) {
      return (SimpleSymbol)(new SimpleSymbol(name.toString())).readResolve();
   }

   public static String symbol$To$String(Symbol symbol) {
      return symbol.toString();
   }

   /**
    * Returns a promise's value, or any other value as it is.
    */
   public static Object force(Object value) throws Throwable {
      return value instanceof Promise ? ((Promise)value).force() : value;
   }
}
