package gnu.mapping;

/**
 * Stand-in for Kawa's gnu.mapping.WrongType, written from this project's calls: an argument of a
 * procedure had the wrong type.
 */
public class WrongType extends IllegalArgumentException {
   public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
      super("argument " + argument + " to '" + procedure + "' has the wrong type (" + (value == null ? "null" : value.getClass().getName()) + ")", cause);
   }
}
