// Stand-in for androidx.paging:paging-rxjava3 (not served): Pager.flowable and
// Flowable<PagingData>.cachedIn, bridging the served paging Flow API to RxJava 3.
@file:JvmName("PagingRx")

package androidx.paging.rxjava3

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

val <Key : Any, Value : Any> Pager<Key, Value>.flowable: Flowable<PagingData<Value>>
    get() = flow.conflate().toFlowable()

fun <T : Any> Flowable<PagingData<T>>.cachedIn(scope: CoroutineScope): Flowable<PagingData<T>> =
    toFlow().cachedIn(scope).toFlowable()

/**
 * Unlike kotlinx-coroutines-rx3's asFlowable, which collects only as downstream requests arrive,
 * this collects at once on GlobalScope and keeps just the latest undelivered item when the
 * subscriber lags.
 */
@OptIn(DelicateCoroutinesApi::class)
private fun <T : Any> Flow<T>.toFlowable(): Flowable<T> = Flowable.create({ emitter ->
    val job = GlobalScope.launch(Dispatchers.Unconfined) {
        try {
            collect { emitter.onNext(it) }
            emitter.onComplete()
        } catch (e: Throwable) {
            if (e !is kotlinx.coroutines.CancellationException) emitter.tryOnError(e)
        }
    }
    emitter.setCancellable { job.cancel() }
}, BackpressureStrategy.LATEST)

private fun <T : Any> Flowable<T>.toFlow(): Flow<T> = callbackFlow {
    val d = subscribe({ trySend(it) }, { close(it) }, { close() })
    awaitClose { d.dispose() }
}
