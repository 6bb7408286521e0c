/*
 * Shares reflection helpers across adapters: a thread-safe cache of bind methods keyed by class,
 * and a recursive search for the nearest parameterized superclass.
 */
package app.ui.adapter

import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap
import java.lang.reflect.Method

object BindingReflectionUtils {
    val bindMethodCache = ConcurrentHashMap<Class<*>, Method>()

    fun findParameterizedSuperclass(c: Class<*>): ParameterizedType =
        (c.genericSuperclass as? ParameterizedType) ?: findParameterizedSuperclass(c.genericSuperclass as Class<*>)
}
