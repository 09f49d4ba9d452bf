/*
 * Runtime method annotation that marks a method for counting. The aspect reads its metric name and
 * behaviour class each time the method runs; the defaults give the method.counter metric, counted
 * on every call.
 */
package io.github.calreto.method.counter.core.counter;

import io.github.calreto.method.counter.core.behaviour.AlwaysBehaviour;
import io.github.calreto.method.counter.core.behaviour.Behaviour;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Counter {

  /**
   * Name of the metric.
   */
  String name() default "method.counter";

  /**
   * Decides when a call counts.
   */
  Class<? extends Behaviour> behaviour() default AlwaysBehaviour.class;
}
