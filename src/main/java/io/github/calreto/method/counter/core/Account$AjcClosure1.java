/*
 * Lets around advice run Account's counted method body later, using the account and join point
 * saved in the state array given to the constructor.
 */
package io.github.calreto.method.counter.core;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Account$AjcClosure1 extends AroundClosure {


    public Account$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Account account = (Account)state[0];
        JoinPoint point = (JoinPoint)state[1];
        // The int result is boxed because run must return an Object.
        return Conversions.intObject(Account.getAccountBody(account, point));
    }
}
