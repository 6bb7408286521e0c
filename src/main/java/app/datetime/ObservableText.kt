/*
 * Returns the held string, or an empty string while the value is null.
 */
package app.datetime

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<String>.text(): String = value ?: ""
