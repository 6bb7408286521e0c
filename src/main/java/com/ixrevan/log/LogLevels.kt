/*
 * Maps Android log priorities to one-letter labels, and adds shortcuts that send errors or info
 * through getLogger to the KIBANA logger type and the default loggers.
 */
package com.ixrevan.log

import android.util.Log

val levelNames = mapOf(
    Log.ERROR to "E",
    Log.WARN to "W",
    Log.DEBUG to "D",
    Log.INFO to "I",
    Log.VERBOSE to "V"
)

fun LogManager.logErrorToKibana(tag: String, message: String = "", throwable: Throwable? = null) =
    getLogger(LoggerType.KIBANA).e(tag, message, throwable)

fun LogManager.logInfoToKibana(tag: String, message: String = "", throwable: Throwable? = null) =
    getLogger(LoggerType.KIBANA).i(tag, message, throwable)
