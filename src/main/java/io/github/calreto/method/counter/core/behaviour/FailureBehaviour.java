package io.github.calreto.method.counter.core.behaviour;

import io.github.calreto.method.counter.core.AspectInvoker;
import io.github.calreto.method.counter.core.MetricInvoker;

public class FailureBehaviour implements Behaviour {

  /**
   * Counts a call only when it throws, then rethrows the same throwable.
   */
  @Override
  public Object behave(final AspectInvoker aspectInvoker, final MetricInvoker metricInvoker) throws Throwable {
    try {
      return aspectInvoker.proceedWithInvocation();
    } catch (final Throwable throwable) {
      // Only a throwing call reaches here; the same instance is rethrown, keeping its type and
      // stack trace for callers.
      metricInvoker.invoke();
      throw throwable;
    }
  }
}
