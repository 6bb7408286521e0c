/*
 * Maps a caught exception to a failed SDK state on the repository and returns the same exception
 * unchanged.
 */
package com.ixrevan.sns.core.domain.base

import com.ixrevan.log.LogManager
import com.ixrevan.log.error
import com.ixrevan.log.tagOf
import com.ixrevan.sns.core.common.SNSCoreConfig
import com.ixrevan.sns.core.data.model.SNSApplicantNotFoundException
import com.ixrevan.sns.core.data.model.SNSConfigNotFoundException
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.core.data.source.common.CommonRepository

internal fun handleException(
    repository: CommonRepository,
    exception: Exception
): Exception {
    when(exception) {
        is SNSException -> {
            when(exception) {
                is SNSException.Api -> {
                    when (exception.code) {
                        // HTTP 401 from the API becomes Unauthorized; every other API code is kept
                        // as Unknown with the exception attached.
                        401 -> repository.setState(SNSSDKState.Failed.Unauthorized)
                        else -> repository.setState(SNSSDKState.Failed.Unknown(exception))
                    }
                }
                is SNSException.Unknown -> repository.setState(SNSSDKState.Failed.Unknown(exception))
                is SNSException.Network -> repository.setState(SNSSDKState.Failed.NetworkError(exception))
            }

            // Only SNSException reaches the optional global errorHandler; a throw from that
            // handler is logged and swallowed so the original exception is still returned.
            try {
                SNSCoreConfig.errorHandler?.onError(exception)
            } catch (e: Exception) {
                LogManager.error(repository.tagOf(), e.message.orEmpty(), e)
            }
        }
        is SNSApplicantNotFoundException -> repository.setState(SNSSDKState.Failed.ApplicantNotFound(exception))
        is SNSConfigNotFoundException -> repository.setState(SNSSDKState.Failed.InitialLoadingFailed(exception))
        else -> Unit
    }
    // Returned as given, so callers can wrap it in Result.Failure; other exception types leave the
    // state untouched.
    return exception
}
