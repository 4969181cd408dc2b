package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Kawa's gnu.mapping.SimpleSymbol, written from this project's calls: a symbol that
 * is interned, so that two symbols of the same name are the same object.
 */
public class SimpleSymbol extends Symbol {
   private static final ConcurrentHashMap<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

   public SimpleSymbol(String name) {
      super(name);
   }

   /**
    * Returns the interned symbol of this name, which is this one when the name is new.
    */
   public Object readResolve() {
      return TABLE.computeIfAbsent(this.name, name -> this);
   }
}
