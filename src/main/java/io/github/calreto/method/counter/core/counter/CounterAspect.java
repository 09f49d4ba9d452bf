/*
 * Around advice that wraps each execution of a method annotated with Counter. It builds class and
 * method tags and picks the annotation's behaviour. It then hands that behaviour the real call
 * plus a callback that increments the named counter, and the behaviour decides whether that
 * callback runs.
 */
package io.github.calreto.method.counter.core.counter;

import static io.github.calreto.method.counter.core.behaviour.BehaviourProvider.behaviourProvider;

import io.github.calreto.method.counter.core.counter.type.CounterType;
import io.github.calreto.method.counter.core.counter.type.IncrementCounterType;
import io.micrometer.core.instrument.Tags;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class CounterAspect {

  // the one instance woven code reaches through aspectOf, written here since nothing weaves it
  private static final CounterAspect aspect = new CounterAspect();

  private final CounterType counterType = new IncrementCounterType();

  public static CounterAspect aspectOf() {
    return aspect;
  }

  @Around("execution(@io.github.calreto.method.counter.core.counter.Counter * *(..))")
  public Object counterMethod(final ProceedingJoinPoint joinPoint) throws Throwable {
    final MethodSignature signature = (MethodSignature) joinPoint.getSignature();
    final Counter counter = signature.getMethod().getAnnotation(Counter.class);
    // The tags use the declaring class's full name and the bare method name, so overloads of one
    // method share a counter; Account.getAccount gives
    // class=io.github.calreto.method.counter.core.Account and method=getAccount.
    final Tags tags = Tags.of("class", signature.getDeclaringTypeName(), "method", signature.getName());
    // Holds the call's result for the counting callback, which runs as a separate lambda; it stays
    // null if the call throws.
    final Object[] result = new Object[1];
    return behaviourProvider.behaviour(counter.behaviour()).behave(() -> {
      result[0] = joinPoint.proceed();
      return result[0];
    }, () -> counterType.count(counter.name(), result, tags));
  }
}
