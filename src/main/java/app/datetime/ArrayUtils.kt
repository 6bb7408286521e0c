/*
 * Retypes the array as non-null, or returns null when any element is null.
 */
@file:JvmName("ArrayUtils")

package app.datetime

@Suppress("UNCHECKED_CAST")
fun <T> takeIfNotNulls(array: Array<T?>): Array<T>? {
    return if (null in array) null else array as Array<T>
}
