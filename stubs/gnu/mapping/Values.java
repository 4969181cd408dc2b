package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Stand-in for Kawa's gnu.mapping.Values, written from this project's calls.
 */
public class Values {
   /**
    * Writes the value to the consumer.
    */
   public static void writeValues(Object value, Consumer out) {
      out.writeObject(value);
   }
}
