package gnu.expr;

/**
 * Stand-in for Kawa's gnu.expr.Language, written from this project's calls.
 */
public class Language {
   /**
    * Makes the language the default. Scheme is the only language here, so nothing changes.
    */
   public static void setDefaults(Language language) {
   }
}
