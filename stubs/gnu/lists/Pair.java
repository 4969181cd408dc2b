package gnu.lists;

/**
 * Stand-in for Kawa's gnu.lists.Pair, written from this project's calls: a list cell.
 */
public class Pair extends LList {
   Object car;
   Object cdr;

   protected Pair(Object car, Object cdr) {
      this.car = car;
      this.cdr = cdr;
   }

   public static Pair make(Object car, Object cdr) {
      return new Pair(car, cdr);
   }

   public Object getCar() {
      return this.car;
   }

   public Object getCdr() {
      return this.cdr;
   }
}
