/*
 * Wraps SharedPreferences with typed getters and setters. Passing null to a setter removes the
 * key. Lists and objects are stored as Gson JSON strings, and getList and getObject parse them
 * back through getString. Writes use apply, so later reads on the same preferences see them at
 * once, while the write to disk happens asynchronously.
 */
package app.util4

import android.content.SharedPreferences
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

class PreferenceStore(@get:JvmName("sharedPreferences") val preferences: SharedPreferences) {

    /** The SharedPreferences themselves (callers read some keys directly). */
    fun getPreferences(): SharedPreferences = preferences

    @Throws(RuntimeException::class)
    fun getBool(key: String, default: Boolean): Boolean {
        return preferences.getBoolean(key, default)
    }

    @Throws(RuntimeException::class)
    fun getInt(key: String, defValue: Int): Int {
        return preferences.getInt(key, defValue)
    }

    @Throws(RuntimeException::class)
    fun getLong(key: String, defValue: Long): Long {
        return preferences.getLong(key, defValue)
    }

    @Throws(RuntimeException::class)
    fun getString(key: String, defValue: String): String {
        // A missing key and a stored empty string both return defValue. If the key holds a value
        // of another type, getString throws ClassCastException, and that exception propagates to
        // the caller.
        return when {
            preferences.contains(key) -> {
                var result = defValue
                preferences.getString(key, "")?.takeIf { it.isNotEmpty() }?.apply {
                    result = this
                }
                result
            }

            else -> defValue
        }
    }

    @Throws(RuntimeException::class)
    fun putBool(key: String, value: Boolean?) {
        when (value) {
            // Null removes the key, so a later getBool returns the caller's default rather than a
            // stored false.
            null -> preferences.edit().remove(key).apply()
            else -> preferences.edit().putBoolean(key, value).apply()
        }
    }

    @Throws(RuntimeException::class)
    fun putInt(key: String, value: Int?) {
        when (value) {
            null -> preferences.edit().remove(key).apply()
            else -> preferences.edit().putInt(key, value).apply()
        }
    }

    @Throws(RuntimeException::class)
    fun putLong(key: String, value: Long?) {
        when (value) {
            null -> preferences.edit().remove(key).apply()
            else -> preferences.edit().putLong(key, value).apply()
        }
    }

    @Throws(RuntimeException::class)
    fun putString(key: String, value: String?) {
        when (value) {
            null -> preferences.edit().remove(key).apply()
            else -> preferences.edit().putString(key, value).apply()
        }
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    /**
     * runCatching swallows any serialization failure and leaves the previous value in place. A
     * null list is stored as the JSON text null, and getList reads that back as an empty list.
     */
    fun <T> setList(key: String, list: List<T>?) {
        kotlin.runCatching {
            putString(key, Gson().toJson(list, object : TypeToken<List<T>>() {}.type))
        }
    }

    fun <T> setObject(key: String, value: T){
        // Unlike setList, this does not catch Gson errors. A null value is stored as the text
        // null, which getObject parses back to null.
        putString(key, Gson().toJson(value))
    }

    /** The list stored with [setList]; an empty list when there is none or it can't be read. */
    inline fun <reified T> getList(key: String): List<T> =
        kotlin.runCatching {
            Gson().fromJson<List<T>>(getString(key, ""), object : TypeToken<List<T>>() {}.type)
        }.getOrNull() ?: emptyList()

    /** The object stored with [setObject], or null. */
    inline fun <reified T> getObject(keyName: String): T? =
        kotlin.runCatching { Gson().fromJson(getString(keyName, ""), T::class.java) }.getOrNull()
}
