package gnu.mapping;

import java.util.HashMap;

/**
 * Stand-in for Kawa's gnu.mapping.Environment, written from this project's calls: a named table
 * of bindings from symbols to values.
 */
public class Environment {
   private final String name;
   private final HashMap<Symbol, Object> bindings = new HashMap<>();

   private Environment(String name) {
      this.name = name;
   }

   /**
    * Makes a new, empty environment of that name.
    */
   public static Environment make(String name) {
      return new Environment(name);
   }

   /**
    * Binds the symbol to the value, replacing any earlier binding.
    */
   public void put(Symbol symbol, Object value) {
      this.bindings.put(symbol, value);
   }

   /**
    * Returns the value bound to the symbol.
    */
   public Object get(Symbol symbol) {
      return this.bindings.get(symbol);
   }

   public boolean isBound(Symbol symbol) {
      return this.bindings.containsKey(symbol);
   }

   @Override
   public String toString() {
      return "#<environment " + this.name + ">";
   }
}
