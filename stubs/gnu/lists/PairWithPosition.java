package gnu.lists;

/**
 * Stand-in for Kawa's gnu.lists.PairWithPosition, written from this project's calls: a list cell
 * made for a source expression. Nothing here reads the source position, so it is not kept.
 */
public class PairWithPosition extends Pair {
   private PairWithPosition(Object car, Object cdr) {
      super(car, cdr);
   }

   public static PairWithPosition make(Object car, Object cdr, String file, int position) {
      return new PairWithPosition(car, cdr);
   }
}
