package gnu.kawa.functions;

/**
 * Stand-in for Kawa's gnu.kawa.functions.Format, written from this project's calls.
 */
public class Format {
   /**
    * Returns the format with each ~A replaced by the next argument.
    */
   public static String formatToString(int column, Object format, Object... args) {
      String text = format.toString();
      StringBuilder out = new StringBuilder();
      int from = 0;
      int next = 0;
      for (int at = text.indexOf("~A"); at >= 0; at = text.indexOf("~A", from)) {
         out.append(text, from, at).append(args[next++]);
         from = at + 2;
      }

      return out.append(text.substring(from)).toString();
   }
}
