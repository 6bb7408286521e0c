package com.ixrevan.sns.core.data.model

/**
 * How a verification session ended.
 */
sealed class SNSCompletionResult {

    object SuccessTermination : SNSCompletionResult()

    data class AbnormalTermination(val exception: Exception? = null) : SNSCompletionResult()
}
