package gnu.math;

import java.math.BigInteger;

/**
 * Stand-in for Kawa's gnu.math.IntNum, written from this project's calls: an exact integer of any
 * size.
 */
public class IntNum extends Number {
   private final BigInteger value;

   private IntNum(BigInteger value) {
      this.value = value;
   }

   public static IntNum make(int value) {
      return new IntNum(BigInteger.valueOf(value));
   }

   /**
    * Makes the integer whose two's complement 32-bit words, low word first, are given.
    */
   public static IntNum make(int[] words) {
      BigInteger value = BigInteger.ZERO;
      for (int index = words.length - 1; index >= 0; index--) {
         value = value.shiftLeft(32).or(BigInteger.valueOf(words[index] & 0xFFFFFFFFL));
      }

      if (words.length > 0 && words[words.length - 1] < 0) {
         value = value.subtract(BigInteger.ONE.shiftLeft(32 * words.length));
      }

      return new IntNum(value);
   }

   public static IntNum add(IntNum x, IntNum y) {
      return new IntNum(x.value.add(y.value));
   }

   /**
    * Returns the low 32 bits.
    */
   @Override
   public int intValue() {
      return this.value.intValue();
   }

   @Override
   public long longValue() {
      return this.value.longValue();
   }

   @Override
   public float floatValue() {
      return this.value.floatValue();
   }

   @Override
   public double doubleValue() {
      return this.value.doubleValue();
   }

   @Override
   public String toString() {
      return this.value.toString();
   }
}
