package io.github.calreto.method.counter.core.counter.type;

import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.Tags;

public class IncrementCounterType implements CounterType {

  /**
   * Increments by one the counter of name and tags in the global registry.
   */
  @Override
  public void count(final String name, final Object[] result, final Tags tags) {
    // Creates the counter on first use; result is ignored, so each call adds exactly one.
    Metrics.counter(name, tags).increment();
  }
}
