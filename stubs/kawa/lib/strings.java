package kawa.lib;

import gnu.lists.FString;
import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's kawa.lib.strings, written from this project's calls.
 */
public class strings {
   public static final Procedure string$Mnappend = new Procedure("string-append", -1 << 12) {
      @Override
      protected Object call(Object[] args) {
         return stringAppend(args);
      }
   };

   /**
    * Joins the strings, in argument order, into a new string.
    */
   public static FString stringAppend(Object... parts) {
      StringBuilder joined = new StringBuilder();
      for (Object part : parts) {
         joined.append((CharSequence)part);
      }

      return new FString(joined.toString());
   }
}
