/*
 * Built from a Context, an enabled flag that defaults to true, and a CacheDuration that defaults
 * to ONE_WEEK.
 */
package app.cache

import android.content.Context

class CacheConfig(
    context: Context,
    cacheEnabled: Boolean = true,
    cacheDuration: CacheDuration = CacheDuration.ONE_WEEK
)
