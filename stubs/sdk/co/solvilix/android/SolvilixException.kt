// Stand-in for the card payment SDK's SolvilixException (vendored SDK, not served by any registry).
package co.solvilix.android

class SolvilixException(message: String?, cause: Throwable? = null) : Exception(message, cause)
