package io.github.calreto.method.counter.core.behaviour;

import io.github.calreto.method.counter.core.AspectInvoker;
import io.github.calreto.method.counter.core.MetricInvoker;

public class SuccessBehaviour implements Behaviour {

  /**
   * Counts a call only when it returns; a throwable passes uncounted.
   */
  @Override
  public Object behave(final AspectInvoker aspectInvoker, final MetricInvoker metricInvoker) throws Throwable {
    final Object result = aspectInvoker.proceedWithInvocation();
    // Reached only after a normal return; if the count throws, the result is lost and that
    // throwable escapes.
    metricInvoker.invoke();
    return result;
  }
}
