/*
 * Buffers formatted lines in memory and writes them to the target as one info message, tagged with
 * the batch name. Every access to the buffer is synchronized on the list itself, so level calls,
 * flush and clear may come from different threads.
 */
package com.ixrevan.log.logger

/**
 * Collects lines under a batch name and writes them to the target as one message on flush.
 */
class NamedBatchLogger(private val name: String, private val target: Logger) : BatchLogger {

    private val lines = mutableListOf<String>()

    private fun add(level: String, tag: String, message: String, throwable: Throwable?) {
        // Example: w("Net", "slow", e) stores "W/Net: slow (" + e.toString() + ")". Without a
        // throwable, nothing is appended.
        synchronized(lines) { lines.add("$level/$tag: $message" + (throwable?.let { " ($it)" } ?: "")) }
    }

    override fun d(tag: String, message: String, throwable: Throwable?) = add("D", tag, message, throwable)
    override fun e(tag: String, message: String, throwable: Throwable?) = add("E", tag, message, throwable)
    override fun i(tag: String, message: String, throwable: Throwable?) = add("I", tag, message, throwable)
    override fun v(tag: String, message: String, throwable: Throwable?) = add("V", tag, message, throwable)
    override fun w(tag: String, message: String, throwable: Throwable?) = add("W", tag, message, throwable)

    override fun flush() {
        // Joining and clearing under one lock means a line logged during a flush goes into either
        // this message or the next one, never both.
        val text = synchronized(lines) { lines.joinToString("\n").also { lines.clear() } }
        // An empty buffer sends nothing to the target.
        if (text.isNotEmpty()) target.i(name, text)
    }

    override fun clear() = synchronized(lines) { lines.clear() }
}
