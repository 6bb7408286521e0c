/*
 * RxJava error consumer that drops the throwable and runs the given no-argument callback.
 */
package app.webview

import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(private val onError: () -> Unit) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        this.onError()
    }

}
