package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

/**
 * Stand-in for Kawa's gnu.kawa.reflect.Invoke, written from this project's calls.
 */
public class Invoke {
   /**
    * Applied to a class name and arguments, makes an instance of that class through its public
    * constructor that accepts those arguments.
    */
   public static final Procedure make = new Procedure("make", -1 << 12 | 1) {
      @Override
      protected Object call(Object[] args) throws Throwable {
         for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            boolean accepts = types.length == args.length - 1;
            for (int index = 0; accepts && index < types.length; index++) {
               accepts = types[index].isInstance(args[index + 1]);
            }

            if (accepts) {
               try {
                  return constructor.newInstance(Arrays.copyOfRange(args, 1, args.length));
               } catch (InvocationTargetException thrown) {
                  throw thrown.getCause();
               }
            }
         }

         throw new IllegalArgumentException("no constructor of " + args[0] + " accepts " + (args.length - 1) + " such arguments");
      }
   };
}
