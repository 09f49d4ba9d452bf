/*
 * Contract for counting under a name with Micrometer Tags and a result array.
 */
package io.github.calreto.method.counter.core.counter.type;

import io.micrometer.core.instrument.Tags;

public interface CounterType {

  void count(String name, Object[] result, Tags tags);
}
