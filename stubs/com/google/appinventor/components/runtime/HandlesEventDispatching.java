package com.google.appinventor.components.runtime;

/**
 * Stand-in for the component runtime's HandlesEventDispatching, written from this project's
 * calls: what EventDispatcher offers the events registered for it.
 */
public interface HandlesEventDispatching {
   /**
    * Runs the handler of the event of the component registered under that name, and returns
    * whether it did.
    */
   boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
