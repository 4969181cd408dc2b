package gnu.mapping;

/**
 * Stand-in for Kawa's gnu.mapping.Procedure, written from this project's calls: something that
 * can be applied to arguments, whose count it checks. An exception thrown by the procedure passes
 * through unwrapped.
 */
public abstract class Procedure {
   private final Object name;
   /**
    * The accepted argument count, as max << 12 | min; a max of -1 accepts any number.
    */
   private final int numArgs;

   protected Procedure(Object name, int numArgs) {
      this.name = name;
      this.numArgs = numArgs;
   }

   public Object apply0() throws Throwable {
      return this.applyN(new Object[] {});
   }

   public Object apply1(Object arg1) throws Throwable {
      return this.applyN(new Object[] {arg1});
   }

   public Object apply2(Object arg1, Object arg2) throws Throwable {
      return this.applyN(new Object[] {arg1, arg2});
   }

   public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
      return this.applyN(new Object[] {arg1, arg2, arg3});
   }

   public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      return this.applyN(new Object[] {arg1, arg2, arg3, arg4});
   }

   /**
    * Checks the argument count, then applies the procedure to the arguments.
    */
   public Object applyN(Object[] args) throws Throwable {
      int min = this.numArgs & 0xFFF;
      int max = this.numArgs >> 12;
      if (args.length < min || max >= 0 && args.length > max) {
         throw new IllegalArgumentException("call to '" + this.name + "' has wrong number of arguments (" + args.length + ")");
      }

      return this.call(args);
   }

   /**
    * Applies the procedure to arguments whose count has been checked.
    */
   protected abstract Object call(Object[] args) throws Throwable;

   @Override
   public String toString() {
      return "#<procedure " + this.name + ">";
   }
}
