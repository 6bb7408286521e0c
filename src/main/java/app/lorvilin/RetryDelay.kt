/*
 * Delays each incoming error by three seconds and emits it unchanged; with retryWhen, each delayed
 * item resubscribes, with no retry limit.
 */
package app.lorvilin

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

// Retries three seconds after each error.
object RetryDelay : Function<Flowable<Throwable>, Publisher<*>> {

    override fun apply(flowable: Flowable<Throwable>): Publisher<*> {
        return flowable.delay(3L, TimeUnit.SECONDS)
    }
}
