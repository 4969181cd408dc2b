package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Kawa's gnu.expr.ModuleInfo, written from this project's calls: the one instance of
 * each module class.
 */
public class ModuleInfo {
   private static final ConcurrentHashMap<String, Object> INSTANCES = new ConcurrentHashMap<>();

   /**
    * Records the instance as the one of its class.
    */
   public static void register(Object instance) {
      INSTANCES.put(instance.getClass().getName(), instance);
   }

   /**
    * Returns the recorded instance of the named class, or null.
    */
   public static Object registered(String className) {
      return INSTANCES.get(className);
   }
}
