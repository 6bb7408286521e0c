/*
 * Counts down from start to end inclusive, emitting each value and then suspending one second; it
 * emits nothing when start is below end.
 */
package app.lorvilin

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TickerFlow(
    private val start: Long,
    private val end: Long
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        (start downTo end).forEach { time ->
            collector.emit(time)
            delay(1000)
        }
    }
}
