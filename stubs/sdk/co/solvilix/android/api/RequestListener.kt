// Stand-in for the card payment SDK's RequestListener (vendored SDK, not served by any registry).
package co.solvilix.android.api

interface RequestListener<T> {
    fun onRequestSucceed(model: T)
    fun onRequestFailed(error: Throwable)
}
