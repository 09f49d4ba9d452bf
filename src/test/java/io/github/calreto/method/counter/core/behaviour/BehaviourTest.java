/*
 * Drives each shipped behaviour, fetched through behaviourProvider, with one returning and one
 * throwing call. A counting callback increments a field, and the test checks how often that
 * callback ran.
 */
package io.github.calreto.method.counter.core.behaviour;

import static io.github.calreto.method.counter.core.behaviour.BehaviourProvider.behaviourProvider;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.github.calreto.method.counter.core.AspectInvoker;

import org.junit.jupiter.api.Test;

class BehaviourTest {

  private final Exception failure = new Exception("failure");
  /**
   * Counts callback runs; JUnit makes a fresh instance per test, so it starts at zero.
   */
  private int invoked;

  private Object behave(final Class<?> behaviourClass, final AspectInvoker aspectInvoker) throws Throwable {
    return behaviourProvider.behaviour(behaviourClass).behave(aspectInvoker, () -> invoked++);
  }

  // one returning and one throwing call, each checked for what comes out and how often it counted
  private void check(final Class<?> behaviourClass, final int onReturn, final int onThrow) throws Throwable {
    assertEquals("result", behave(behaviourClass, () -> "result"));
    assertEquals(onReturn, invoked);
    // Reset so the throwing call's count is checked on its own.
    invoked = 0;
    // assertSame proves the behaviour rethrows the very same exception rather than wrapping it.
    assertSame(failure, assertThrows(Exception.class, () -> behave(behaviourClass, () -> {
      throw failure;
    })));
    assertEquals(onThrow, invoked);
  }

  @Test
  void alwaysCountsEveryCall() throws Throwable {
    check(AlwaysBehaviour.class, 1, 1);
  }

  @Test
  void successCountsOnlyReturningCalls() throws Throwable {
    check(SuccessBehaviour.class, 1, 0);
  }

  @Test
  void failureCountsOnlyThrowingCalls() throws Throwable {
    check(FailureBehaviour.class, 0, 1);
  }

  @Test
  void refusesUnregisteredClass() {
    // The Behaviour interface itself is not a registered implementation, so the provider rejects
    // it.
    assertThrows(IllegalArgumentException.class, () -> behaviourProvider.behaviour(Behaviour.class));
  }
}
