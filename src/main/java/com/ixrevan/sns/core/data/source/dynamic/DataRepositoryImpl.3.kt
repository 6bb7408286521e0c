package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.log.LogManager
import com.ixrevan.log.tagOf
import com.ixrevan.sns.core.data.model.SNSMessage
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class DataRepositoryImpl {

    private inner class SocketEventsCollector {

        suspend operator fun invoke(it: SNSMessage.ServerMessage) {
            LogManager.i(tagOf(this@DataRepositoryImpl), "Socket event: $it")
            when (it) {
                is SNSMessage.ServerMessage.ApplicantLevelChange -> {
                    // A new token from the payload is queued before anything reacts to the level
                    // change, so later requests can pick it up; a null payload or token queues
                    // nothing.
                    it.payload?.newToken?.let { token -> socketQueue.put(token) }
                    scope.launch(dispatcher) { applicantLevelChanged() }
                }
                is SNSMessage.ServerMessage.ApplicantStatusChange -> {
                    it.payload?.newToken?.let { token -> socketQueue.put(token) }
                    scope.launch(dispatcher) { applicantStatusChanged() }
                    // Status listeners run in a separate coroutine, while the applicant refresh is
                    // awaited here, so this collector suspends until the refresh returns.
                    refreshApplicant()
                }
                is SNSMessage.ServerMessage.ApplicantActionStatusChange -> {
                    it.payload?.newToken?.let { token -> socketQueue.put(token) }
                    refreshApplicant()
                }
                is SNSMessage.ServerMessage.AddedIdDoc -> {
                    // An added document carries no token, so only the applicant is reloaded.
                    refreshApplicant()
                }
                is SNSMessage.ServerMessage.ApplicantQueueStatus -> {
                    // Ignore
                }
                else -> {
                    // Server messages without a branch above are only logged at debug level.
                    LogManager.d(tagOf(this@DataRepositoryImpl), "Dropped")
                }
            }
        }
    }

    private inner class SocketEventsOnStart {

        suspend operator fun invoke(it: FlowCollector<SNSMessage.ServerMessage>) {
            // The applicant is reloaded once when collection starts, so state changed before the
            // socket connected is not missed.
            refreshApplicant()
        }
    }

    private inner class SocketEventsOnCancel {
        suspend operator fun invoke(it: FlowCollector<SNSMessage.ServerMessage>, cause: Throwable?) {
            // Stopping collection also cancels the socket job, whatever the cause, including
            // normal completion with a null cause.
            socketJob?.cancel()
        }
    }

    private class SocketEventsOnError {
        suspend operator fun invoke(t: FlowCollector<SNSMessage.ServerMessage>, e: Throwable) {
            // Errors are only logged; nothing is emitted or rethrown here.
            LogManager.e(tagOf(t), e.message.toString())
        }
    }

}
