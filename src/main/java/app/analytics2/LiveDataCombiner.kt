/*
 * Reads the current values of two or three LiveData sources once, at call time, without observing
 * them, and packs them into a Pair or Triple of strings.
 */
package app.analytics2

import androidx.lifecycle.LiveData

/**
 * Combines the latest values of string LiveData into a pair or triple.
 */
class LiveDataCombiner<T>
{
    companion object
    {
        fun combinePairLatestData(result1: LiveData<out String?>, result2: LiveData<out String?>): Pair<String, String>
        {
            val lhs = result1.value
            val rhs = result2.value
            // If any source has no value yet, every slot becomes an empty string. For example,
            // values ("a", null) give ("", "").
            return if (lhs != null && rhs != null) Pair(lhs, rhs)
                   else Pair("", "")
        }

        fun combineTripleLatestData(
            result1: LiveData<String>,
            result2: LiveData<String>,
            result3: LiveData<String>
        ): Triple<String, String, String>
        {
            val a = result1.value
            val b = result2.value
            val c = result3.value
            // Uses the same all-or-nothing rule as the pair version.
            return if (a != null && b != null && c != null) Triple(a, b, c)
                   else Triple("", "", "")
        }
    }
}
