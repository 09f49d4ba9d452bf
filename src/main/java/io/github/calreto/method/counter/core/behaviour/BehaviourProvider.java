/*
 * Finds, among Behaviour implementations registered for ServiceLoader, the one whose exact class
 * matches the request.
 */
package io.github.calreto.method.counter.core.behaviour;

import java.util.Iterator;
import java.util.ServiceLoader;

public final class BehaviourProvider {

  public static final BehaviourProvider behaviourProvider = new BehaviourProvider();

  public Behaviour behaviour(final Class behaviourClass) {
    // A fresh loader is created on every call, so providers are instantiated again per lookup.
    final ServiceLoader<Behaviour> behaviours = ServiceLoader.load(Behaviour.class);
    final Iterator<Behaviour> iterator = behaviours.iterator();
    while (iterator.hasNext()) {
      final Behaviour behaviour = iterator.next();
      // Exact class equality, so a subclass of the requested class never matches.
      if (behaviour.getClass().equals(behaviourClass)) {
        return behaviour;
      }
    }
    // Reached when no registered provider has that class.
    throw new IllegalArgumentException("Cannot invoke " + behaviourClass);
  }
}
