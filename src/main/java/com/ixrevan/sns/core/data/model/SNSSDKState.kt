/*
 * States that carry no data are singleton objects; states that carry an id, an answer or an
 * exception are data classes. Failed groups the error states.
 */
package com.ixrevan.sns.core.data.model

/**
 * The state of a verification session, reported to the state and completion handlers.
 */
abstract class SNSSDKState {

    object Ready : SNSSDKState()
    object Initial : SNSSDKState()
    object Incomplete : SNSSDKState()
    object Pending : SNSSDKState()
    object TemporarilyDeclined : SNSSDKState()
    object FinallyRejected : SNSSDKState()
    object Approved : SNSSDKState()
    data class ActionCompleted(val actionId: String? = null, val answer: String? = null) : SNSSDKState()

    abstract class Failed : SNSSDKState() {
        /**
         * Null by default; every Failed subclass except Unauthorized overrides it with its own
         * exception.
         */
        open val exception: Exception? get() = null

        object Unauthorized : Failed()
        data class Unknown(override val exception: Exception?) : Failed()
        data class NetworkError(override val exception: Exception?) : Failed()
        data class ApplicantNotFound(override val exception: Exception?) : Failed()
        data class InitialLoadingFailed(override val exception: Exception?) : Failed()
    }

    /**
     * Objects print as their simple class name, for example "Approved". The data classes generate
     * their own toString, which replaces this one because it is not final.
     */
    override fun toString(): String = javaClass.simpleName
}
