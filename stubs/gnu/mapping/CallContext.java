package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

/**
 * Stand-in for Kawa's gnu.mapping.CallContext, written from this project's calls: the state of
 * the calls on one thread, here the consumer that receives their output.
 */
public class CallContext {
   private static final ThreadLocal<CallContext> INSTANCE = ThreadLocal.withInitial(CallContext::new);
   public Consumer consumer = VoidConsumer.instance;

   /**
    * Returns this thread's context.
    */
   public static CallContext getInstance() {
      return INSTANCE.get();
   }
}
