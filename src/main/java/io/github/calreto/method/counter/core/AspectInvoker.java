/*
 * Functional callback that proceeds with the wrapped invocation and returns its result.
 */
package io.github.calreto.method.counter.core;

@FunctionalInterface
public interface AspectInvoker {

  Object proceedWithInvocation() throws Throwable;
}
