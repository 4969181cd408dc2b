package gnu.lists;

/**
 * Stand-in for Kawa's gnu.lists.Consumer, written from this project's calls: where output goes.
 */
public interface Consumer {
   void writeObject(Object value);
}
