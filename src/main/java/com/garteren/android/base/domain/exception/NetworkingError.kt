/*
 * Sealed hierarchy of networking failures: three singleton objects carry fixed messages, and three
 * classes with protected constructors carry neither a message nor a cause.
 */
package com.garteren.android.base.domain.exception

sealed class NetworkingError(message: String? = "", exception: Throwable? = null) : Exception(message, exception) {
    /**
     * The cause getter always returns null, whatever the superclass was given.
     */
    class UnknownNetworkException protected constructor() : NetworkingError(null, null) {
        override val cause: Throwable?
            get() = null
    }

    object ConnectionTimeout : NetworkingError("Networking operation timed out")
    object NoInternetConnection : NetworkingError("There is no internet connection")
    object InvalidDataFormat : NetworkingError("Invalid response data format")

    class EssentialParamMissing protected constructor() : NetworkingError(null, null)

    class UnknownEndpoint protected constructor() : NetworkingError(null, null) {
        override val cause: Throwable?
            get() = null
    }
}
