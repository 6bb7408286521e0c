/*
 * Extensions that launch flow collection either under a LifecycleOwner, running only while it is
 * at least STARTED, or in a given scope. There are also helpers that set a MutableStateFlow's
 * value from its current one.
 */
package com.ixrevan.sns.core.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> Flow<T>.collectEvents(owner: LifecycleOwner, block: suspend (T) -> Unit) {
    owner.lifecycleScope.launch {
        // Collection is cancelled when the owner drops below STARTED and restarts from a fresh
        // collect when it returns.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect(block)
        }
    }
}

fun <T> Flow<T>.collectState(owner: LifecycleOwner, block: suspend (T) -> Unit): Job {
    return owner.lifecycleScope.launch {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A newer value cancels the block still running for the older one, so only the latest
            // is fully handled. The returned Job lets the caller stop collection.
            collectLatest(block)
        }
    }
}

fun <T> Flow<T>.collectLatestIn(scope: CoroutineScope, block: suspend (T) -> Unit) {
    scope.launch {
        collectLatest(block)
    }
}

fun <T> Flow<T>.collectIn(scope: CoroutineScope, collector: (suspend (T) -> Unit)? = null) {
    scope.launch {
        // With no collector, the flow still runs its upstream work and drops the values.
        if (collector == null) collect() else collect(collector)
    }
}

fun <T> MutableStateFlow<T>.update(update: (T) -> T) {
    this.value = update(value)
}

fun <T> MutableStateFlow<T>.updateStateIn(scope: CoroutineScope, block: suspend (T) -> T) {
    scope.launch {
        // The block may suspend, and the value it returns is written even if the state changed
        // meanwhile.
        this@updateStateIn.value = block(this@updateStateIn.value)
    }
}
