/*
 * Contract for reading and writing long values by key, with a caller-given default.
 */
package prefs.store

interface LongPreferences {
    fun getLong(key: String, defaultValue: Long): Long
    fun putLong(key: String, value: Long): Boolean
}
