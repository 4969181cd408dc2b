package gnu.mapping;

/**
 * Stand-in for Kawa's gnu.mapping.Symbol, written from this project's calls: a named symbol.
 */
public abstract class Symbol {
   final String name;

   protected Symbol(String name) {
      this.name = name;
   }

   /**
    * Returns the symbol's name.
    */
   @Override
   public String toString() {
      return this.name;
   }
}
