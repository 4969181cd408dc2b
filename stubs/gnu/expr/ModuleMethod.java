package gnu.expr;

import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's gnu.expr.ModuleMethod, written from this project's calls: a procedure of a
 * module, applied by the module's applyX under its selector.
 */
public class ModuleMethod extends Procedure {
   public final ModuleBody module;
   public final int selector;

   /**
    * numArgs is the accepted argument count as max << 12 | min.
    */
   public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
      super(name, numArgs);
      this.module = module;
      this.selector = selector;
   }

   /**
    * Sets a property, such as the source location. Nothing here reads one, so none is kept.
    */
   public void setProperty(String key, Object value) {
   }

   @Override
   protected Object call(Object[] args) throws Throwable {
      return this.module.applyN(this, args);
   }
}
