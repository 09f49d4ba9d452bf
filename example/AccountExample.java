import io.github.calreto.method.counter.core.Account;
import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.simple.SimpleMeterRegistry;

/**
 * Calls the woven Account.getAccount a few times, then prints how often it was counted.
 */
public class AccountExample {

  public static void main(final String[] args) {
    final SimpleMeterRegistry registry = new SimpleMeterRegistry();
    // The aspect increments through the global Metrics registry, so this registry is added first;
    // calls made before it would not show here.
    Metrics.addRegistry(registry);
    final Account account = new Account();
    for (int call = 0; call < 3; call++) {
      System.out.println("getAccount: " + account.getAccount());
    }
    System.out.println("counted: " + registry.get("method.counter").counter().count());
  }
}
