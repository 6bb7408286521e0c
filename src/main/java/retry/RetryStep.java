/*
 * A marker type with no methods that carries the input and result types of the step that picks the
 * next retry input.
 */
package retry;

public interface RetryStep<TInput, TResult> {
}
