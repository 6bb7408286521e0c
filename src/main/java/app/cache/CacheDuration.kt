/*
 * Lists four cache lifetimes, declared shortest first, ending with FOREVER.
 */
package app.cache

enum class CacheDuration {
    ONE_HOUR,
    ONE_DAY,
    ONE_WEEK,
    FOREVER
}
