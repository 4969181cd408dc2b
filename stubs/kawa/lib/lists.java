package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's kawa.lib.lists, written from this project's calls.
 */
public class lists {
   public static final Procedure car = item("car", 0);
   public static final Procedure cdr = new Procedure("cdr", 4097) {
      @Override
      protected Object call(Object[] args) {
         return ((Pair)args[0]).getCdr();
      }
   };
   public static final Procedure cadr = item("cadr", 1);
   public static final Procedure caddr = item("caddr", 2);
   public static final Procedure cadddr = item("cadddr", 3);

   public static Pair cons(Object car, Object cdr) {
      return Pair.make(car, cdr);
   }

   /**
    * Returns a new list of the list's items in reverse order.
    */
   public static LList reverse(LList list) {
      LList reversed = LList.Empty;
      for (Object node = list; node != LList.Empty; node = ((Pair)node).getCdr()) {
         reversed = Pair.make(((Pair)node).getCar(), reversed);
      }

      return reversed;
   }

   /**
    * Makes the procedure that returns the item at that index of a list.
    */
   private static Procedure item(String name, int index) {
      return new Procedure(name, 4097) {
         @Override
         protected Object call(Object[] args) {
            Object node = args[0];
            for (int step = 0; step < index; step++) {
               node = ((Pair)node).getCdr();
            }

            return ((Pair)node).getCar();
         }
      };
   }
}
