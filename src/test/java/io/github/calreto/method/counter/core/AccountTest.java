/*
 * Checks end to end that calls of Account.getAccount are counted in Micrometer's global registry
 * under the default metric name, with class and method tags.
 */
package io.github.calreto.method.counter.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.simple.SimpleMeterRegistry;

import org.junit.jupiter.api.Test;

class AccountTest {

  @Test
  void countsEachCallOfGetAccount() {
    final SimpleMeterRegistry registry = new SimpleMeterRegistry();
    Metrics.addRegistry(registry);
    try {
      assertEquals(1, new Account().getAccount());
      assertEquals(1, new Account().getAccount());
      assertEquals(2, registry.get("method.counter").tag("class", Account.class.getName())
          .tag("method", "getAccount").counter().count());
    } finally {
      // Detached again so later tests do not record into this registry.
      Metrics.removeRegistry(registry);
    }
  }
}
