package com.ixrevan.log.cacher

/**
 * A sink that takes batches of data to deliver (tracking events, log lines).
 */
interface Sink<T> {
    suspend fun send(data: T)
}
