/*
 * Exposes a start and an end time, both in nanoseconds.
 */
package com.ixrevan.fingerprint.infoproviders

internal interface TimeRange {
    val startTimeNanos: Long
    val endTimeNanos: Long
}
