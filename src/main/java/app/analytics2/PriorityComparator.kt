/*
 * Orders (key, HomePageSection) pairs by ascending section priority, ignoring the key string.
 */
package app.analytics2

import com.garteren.android.base.data.model.HomePageSection

// Comparator for sorting home page sections
class PriorityComparator<T>() : Comparator<Pair<String, HomePageSection>> {
    override fun compare(o1: Pair<String, HomePageSection>, o2: Pair<String, HomePageSection>): Int
    = compareValues(o1.second.priority, o2.second.priority)
}
