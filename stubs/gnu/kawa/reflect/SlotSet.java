package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's gnu.kawa.reflect.SlotSet, written from this project's calls.
 */
public class SlotSet {
   /**
    * Applied to an object, a name and a value, sets the object's public field of that name.
    */
   public static final Procedure set$Mnfield$Ex = new Procedure("set-field!", 12291) {
      @Override
      protected Object call(Object[] args) throws ReflectiveOperationException {
         args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
         return null;
      }
   };
}
