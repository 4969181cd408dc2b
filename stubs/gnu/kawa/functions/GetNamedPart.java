package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for Kawa's gnu.kawa.functions.GetNamedPart, written from this project's calls.
 */
public class GetNamedPart {
   /**
    * Applied to an object and a name, gives a procedure that calls the object's public method of
    * that name which takes as many arguments as it is given.
    */
   public static final Procedure getNamedPart = new Procedure("get-named-part", 8194) {
      @Override
      protected Object call(Object[] args) {
         Object target = args[0];
         String name = args[1].toString();
         return new Procedure(name, -1 << 12) {
            @Override
            protected Object call(Object[] methodArgs) throws Throwable {
               return invoke(target, name, methodArgs);
            }
         };
      }
   };

   private static Object invoke(Object target, String name, Object[] args) throws Throwable {
      for (Method method : target.getClass().getMethods()) {
         Class<?>[] types = method.getParameterTypes();
         if (method.getName().equals(name) && types.length == args.length) {
            Object[] converted = new Object[args.length];
            for (int index = 0; index < args.length; index++) {
               // A Scheme number passed to an int parameter takes its int value.
               boolean toInt = types[index] == int.class && args[index] instanceof Number;
               converted[index] = toInt ? (Object)((Number)args[index]).intValue() : args[index];
            }

            try {
               return method.invoke(target, converted);
            } catch (InvocationTargetException thrown) {
               throw thrown.getCause();
            }
         }
      }

      throw new IllegalArgumentException("no method " + name + " of " + args.length + " arguments in " + target.getClass().getName());
   }
}
