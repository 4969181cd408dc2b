package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

/**
 * Stand-in for Kawa's gnu.kawa.functions.AddOp, written from this project's calls.
 */
public class AddOp {
   /**
    * Adds numbers: the sum of integers is an exact IntNum, any other number makes it a double.
    */
   public static final Procedure $Pl = new Procedure("+", -1 << 12) {
      @Override
      protected Object call(Object[] args) {
         IntNum exact = IntNum.make(0);
         double inexact = 0;
         boolean isExact = true;
         for (Object arg : args) {
            if (arg instanceof IntNum) {
               exact = IntNum.add(exact, (IntNum)arg);
            } else {
               inexact += ((Number)arg).doubleValue();
               isExact = false;
            }
         }

         return isExact ? exact : (Object)(exact.doubleValue() + inexact);
      }
   };
}
