/*
 * A marker type with no methods that carries the input, result and exception types of a retried
 * action.
 */
package retry;

public interface RetryAction<TInput, TResult, TException extends Throwable> {
}
