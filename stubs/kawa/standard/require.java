package kawa.standard;

import gnu.expr.ModuleInfo;

/**
 * Stand-in for Kawa's kawa.standard.require, written from this project's calls.
 */
public class require {
   /**
    * Returns the one instance of the named module class: the registered one, or one made now and
    * registered.
    */
   public static Object find(String className) throws ReflectiveOperationException {
      Object instance = ModuleInfo.registered(className);
      if (instance == null) {
         instance = Class.forName(className).getConstructor().newInstance();
         ModuleInfo.register(instance);
      }

      return instance;
   }
}
