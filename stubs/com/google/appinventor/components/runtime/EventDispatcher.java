package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Stand-in for the component runtime's EventDispatcher, written from this project's calls: which
 * form handles which event of which component name.
 */
public class EventDispatcher {
   private static final LinkedHashSet<Registration> REGISTRATIONS = new LinkedHashSet<>();

   private record Registration(HandlesEventDispatching dispatcher, String componentName, String eventName) {
   }

   public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
      REGISTRATIONS.add(new Registration(dispatcher, componentName, eventName));
   }

   public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
      REGISTRATIONS.remove(new Registration(dispatcher, componentName, eventName));
   }

   /**
    * Returns the name a handler is bound under: tank and Click give tank$Click.
    */
   public static String makeFullEventName(String componentName, String eventName) {
      return componentName + "$" + eventName;
   }

   /**
    * Offers the event that the component fired to each dispatcher registered for the event, under
    * the registered component name, until one handles it; returns whether one did.
    */
   public static boolean dispatchEvent(Component component, String eventName, Object... args) {
      for (Registration registration : new ArrayList<>(REGISTRATIONS)) {
         if (registration.eventName().equals(eventName) && registration.dispatcher().dispatchEvent(component, registration.componentName(), eventName, args)) {
            return true;
         }
      }

      return false;
   }
}
