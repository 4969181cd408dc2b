package gnu.lists;

import java.util.ArrayList;

/**
 * Stand-in for Kawa's gnu.lists.LList, written from this project's calls: a Scheme list, either
 * the empty list or a Pair.
 */
public class LList {
   public static final LList Empty = new LList();

   protected LList() {
   }

   public static LList list2(Object first, Object second) {
      return Pair.make(first, Pair.make(second, Empty));
   }

   public static LList list4(Object first, Object second, Object third, Object fourth) {
      return Pair.make(first, Pair.make(second, list2(third, fourth)));
   }

   /**
    * Makes a list of the array's items from the given index on.
    */
   public static LList makeList(Object[] items, int start) {
      LList list = Empty;
      for (int index = items.length - 1; index >= start; index--) {
         list = Pair.make(items[index], list);
      }

      return list;
   }

   /**
    * Reverses the list by relinking its pairs, and returns its new first pair.
    */
   public static LList reverseInPlace(Object list) {
      LList reversed = Empty;
      Object node = list;
      while (node != Empty) {
         Pair pair = (Pair)node;
         node = pair.cdr;
         pair.cdr = reversed;
         reversed = pair;
      }

      return reversed;
   }

   /**
    * Returns the list's items in order.
    */
   public Object[] toArray() {
      ArrayList<Object> items = new ArrayList<>();
      for (Object node = this; node != Empty; node = ((Pair)node).cdr) {
         items.add(((Pair)node).car);
      }

      return items.toArray();
   }
}
