package retry;

import app.profile.payment.ConfigCompleteListener;
import function.RetryBiFunction;

public final class Retrier {
	public static <TInput, TResult, TException extends Throwable> TResult retry(int nIteration, TInput input, RetryAction<TInput, TResult, TException> action,
																				RetryStep<TInput, TResult> step) throws TException {
		// runs the action once; the step then yields the next input, and a null input or spent iterations end the loop
		if (nIteration < 1) {
			// Below one iteration the action still runs exactly once, with no step.
			return (TResult) ((ConfigCompleteListener) action).execute(input);
		}
		TResult result;
		do {
			result = (TResult) ((ConfigCompleteListener) action).execute(input);
			input = (TInput) ((RetryBiFunction) step).apply(input, result);
		} while (input != null && (--nIteration) >= 1);
		return result;
	}
}
