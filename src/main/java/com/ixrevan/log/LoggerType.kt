package com.ixrevan.log

/**
 * The log destinations a logger can be registered for.
 */
enum class LoggerType {
    LOGCAT,
    KIBANA,
}
