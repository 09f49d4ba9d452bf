/*
 * Behaviour that lets the wrapped call run first and then records the metric in a finally block,
 * so a returned value or a thrown throwable still passes through unchanged.
 */
package io.github.calreto.method.counter.core.behaviour;

import io.github.calreto.method.counter.core.AspectInvoker;
import io.github.calreto.method.counter.core.MetricInvoker;

public class AlwaysBehaviour implements Behaviour {

  /**
   * Counts every call, whether it returns or throws.
   */
  @Override
  public Object behave(final AspectInvoker aspectInvoker, final MetricInvoker metricInvoker) throws Throwable {
    try {
      return aspectInvoker.proceedWithInvocation();
    } finally {
      metricInvoker.invoke();
    }
  }
}
