package com.ixrevan.log

/**
 * The tag of an object's class, as TAG gives it.
 */
fun tagOf(any: Any): String = any.TAG

@JvmName("tagOfReceiver")
fun Any.tagOf(): String = TAG

val Any.tag: String
    get() = TAG

val Any.logTag: String
    get() = TAG

fun LogManager.error(tag: String, message: String, throwable: Throwable? = null) = e(tag, message, throwable)

fun LogManager.logError(tag: String, message: String, throwable: Throwable? = null) = e(tag, message, throwable)
