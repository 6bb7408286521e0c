/*
 * Records how long blocks take, in milliseconds, and reports percentiles over all recorded times.
 * Each measure appends a time and marks the list unsorted, and a percentile query sorts it only
 * then.
 */
package com.ixrevan.sns.core.common

import android.os.SystemClock
import kotlin.math.roundToInt

class LatencyTracker {

    private val timings = ArrayList<Long>()
    /**
     * Set false after every add, so the list is sorted once per query rather than on each measure.
     */
    private var sorted = true

    private fun ensureSorted() {
        if (!sorted) {
            timings.sort()
            sorted = true
        }
    }

    fun measure(body: () -> Unit): Long {
        // Monotonic clock since boot, so changes to the wall clock do not skew timings.
        val start = SystemClock.elapsedRealtime()
        body()
        val end = SystemClock.elapsedRealtime()
        val diff = end - start
        timings.add(diff)
        sorted = false //mark as unsorted
        return diff
    }

    fun p50(): Long {
        return percentile(50.0)
    }

    fun p100(): Long {
        return percentile(100.0)
    }

    fun p99(): Long {
        return percentile(99.0)
    }

    fun reset() {
        timings.clear()
        sorted = true
    }

    // -1 when nothing has been measured yet
    fun getAverage(): Any {
        // The average of an empty list is NaN, which is swapped out here.
        return timings.average().takeIf { !it.isNaN() } ?: -1
    }

    private fun percentile(percentile: Double): Long {
        ensureSorted()
        // Rounds a position in the sorted list: with 5 times, p99 gives 3.96 → 4 and p50 gives 2.
        // An empty list gives 0 or -1, both outside 0..-1, so the result is -1L.
        val index = (percentile / 100.0 * (timings.size - 1)).roundToInt()
        return if (index in 0..timings.lastIndex) timings[index] else -1L
    }
}
