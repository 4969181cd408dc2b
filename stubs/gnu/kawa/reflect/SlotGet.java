package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's gnu.kawa.reflect.SlotGet, written from this project's calls.
 */
public class SlotGet {
   /**
    * Applied to an object and a name, returns the value of the object's public field of that name.
    */
   public static final Procedure field = new Procedure("field", 8194) {
      @Override
      protected Object call(Object[] args) throws ReflectiveOperationException {
         return args[0].getClass().getField(args[1].toString()).get(args[0]);
      }
   };
}
