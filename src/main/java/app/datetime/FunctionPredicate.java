/*
 * Adapts a Kotlin one-argument function to a raw java.util.function.Predicate: test passes its
 * argument to the function and unboxes the returned Boolean as the answer.
 */
package app.datetime;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {

    public final int kind;
    public final Function1 function;

    public FunctionPredicate(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override public final boolean test(Object t) {
        // Every kind delegates to the wrapped function.
        switch (this.kind) {
            case 0:
                // A null result fails when unboxed, and a non-Boolean result fails the cast.
                return (Boolean) function.invoke(t);
            default:
                return (Boolean) function.invoke(t);
        }
    }
}
