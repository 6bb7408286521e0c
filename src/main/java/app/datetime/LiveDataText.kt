package app.datetime

import androidx.lifecycle.LiveData

/**
 * Gives an empty string while the value is unset or null.
 */
fun LiveData<String>.text(): String = value ?: ""

/** The text the LiveData holds now, or "" (the call form `text(liveData)`). */
@JvmName("textOf")
fun text(liveData: LiveData<String>): String = liveData.value ?: ""

/** The same text in the property form `liveData.text`. */
val LiveData<out String?>.text: String
    get() = value ?: ""
