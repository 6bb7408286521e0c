package com.ixrevan.sns.core.data.model

/**
 * Errors of the SDK's calls: an API answer with an error code, a network failure or anything else.
 */
sealed class SNSException(message: String?, cause: Throwable? = null) : Exception(message, cause) {

    class Api(val code: Int?, message: String?, val errorName: String? = null) : SNSException(message)

    class Network(cause: Throwable?) : SNSException(cause?.message, cause)

    class Unknown(cause: Throwable?) : SNSException(cause?.message, cause)
}
