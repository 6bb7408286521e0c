/*
 * Base callback for the end of an SNSMobileSDK session: subclasses must handle success, and errors
 * are only logged by default.
 */
package app.analytics2

import timber.log.Timber
import com.ixrevan.sns.core.data.model.SNSCompletionResult

abstract class SdkCompletionHandler {
    abstract fun onSuccessTermination()

    open fun onErrorTermination(terminatedReason: SNSCompletionResult.AbnormalTermination) {
        Timber.d(terminatedReason.exception.toString())
    }
}
