/*
 * Declares four level-specific log methods; LogLevel adds OFF, which has no matching method.
 */
package app.logging

interface Logger{

    enum class LogLevel(){
        DEBUG,
        INFO,
        WARN,
        ERROR,
        OFF,
    }

    fun debug(msg: String)

    fun info(msg: String)

    fun warn(msg: String)

    fun error(msg: String)

}
