/*
 * No-argument, no-result callback that Behaviour.behave receives alongside an AspectInvoker.
 */
package io.github.calreto.method.counter.core;

@FunctionalInterface
public interface MetricInvoker {

  void invoke() throws Throwable;
}
