/*
 * Removes from a list, in place, each element that the store's matches accepts.
 */
package app.datetime

import preferences.PreferenceStore

class ListUtils {
    companion object {
        fun <T> removeIF(list: MutableList<T>, store: PreferenceStore<T>) {
            list.removeIf(store::matches)
        }
    }
}
