package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

/**
 * Stand-in for Kawa's kawa.standard.Scheme, written from this project's calls: the Scheme
 * language and its procedures that apply other procedures.
 */
public class Scheme extends Language {
   private static final Scheme INSTANCE = new Scheme();
   /**
    * Applied to a procedure and a list, applies the procedure to the list's items.
    */
   public static final Procedure apply = new Procedure("apply", 8194) {
      @Override
      protected Object call(Object[] args) throws Throwable {
         return ((Procedure)args[0]).applyN(((LList)args[1]).toArray());
      }
   };
   /**
    * Applied to a procedure and arguments, applies the procedure to the arguments.
    */
   public static final Procedure applyToArgs = new Procedure("apply-to-args", -1 << 12 | 1) {
      @Override
      protected Object call(Object[] args) throws Throwable {
         return ((Procedure)args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
      }
   };

   public static Scheme getInstance() {
      return INSTANCE;
   }
}
