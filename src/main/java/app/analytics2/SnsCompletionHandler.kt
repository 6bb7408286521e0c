/*
 * Forwards the verification SDK's completion to the handler held by its SdkLauncher. A success
 * termination calls onSuccessTermination; an abnormal termination passes the result to
 * onErrorTermination. The state argument is ignored.
 */
package app.analytics2

import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState

class SnsCompletionHandler(
    private val owner: SdkLauncher
)
: SNSCompleteHandler
{
    override fun onComplete(result: SNSCompletionResult, state: SNSSDKState)
    {
        when (result)
        {
            is SNSCompletionResult.SuccessTermination -> owner.handler.onSuccessTermination()
            is SNSCompletionResult.AbnormalTermination -> owner.handler.onErrorTermination(result)
        }
    }
}
