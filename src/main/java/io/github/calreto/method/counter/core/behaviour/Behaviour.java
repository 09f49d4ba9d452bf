/*
 * Strategy that takes an AspectInvoker and a MetricInvoker, may throw any Throwable, and returns
 * an Object result.
 */
package io.github.calreto.method.counter.core.behaviour;

import io.github.calreto.method.counter.core.AspectInvoker;
import io.github.calreto.method.counter.core.MetricInvoker;

public interface Behaviour {

  Object behave(AspectInvoker aspectInvoker, MetricInvoker metricInvoker) throws Throwable;

  enum Type {
    ALWAYS,
    SUCCESS,
    FAILURE;
  }
}
