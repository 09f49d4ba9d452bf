package io.github.calreto.method.counter.core;

import io.github.calreto.method.counter.core.counter.Counter;
import io.github.calreto.method.counter.core.counter.CounterAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Calls to getAccount are routed through CounterAspect's around advice; the plain body lives in
 * getAccountBody.
 */
public class Account {
  private static JoinPoint.StaticPart getAccountStaticPart;

  static {
    // The static part must exist before any instance calls getAccount, since every call builds its
    // join point from it.
    initStaticParts();
  }

  @Counter
  public int getAccount() {
    try {
      JoinPoint point = Factory.makeJP(getAccountStaticPart, this, this);
      CounterAspect aspect = CounterAspect.aspectOf();
      // Slot order matters: the closure reads the target from index 0 and the join point from
      // index 1.
      Object[] closureState = new Object[2];
      closureState[0] = this;
      closureState[1] = point;
      // the flags tell the closure how its state maps onto the join point
      return Conversions.intValue(aspect.counterMethod(new Account$AjcClosure1(closureState)
          .linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      // Whatever the advice throws, checked or not, leaves getAccount unchanged and unwrapped.
      throw sneakyThrow(throwable);
    }
  }

  // original body of getAccount, run by the advice through the closure
  static final int getAccountBody(Account account, JoinPoint point) {
    return 1;
  }

  private static void initStaticParts() {
    Factory factory = new Factory("Account.java", Account.class);
    // The trailing 7 is the source line recorded for this join point.
    getAccountStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAccount", "io.github.calreto.method.counter.core.Account", "", "", "",
            "int"), 7);
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
