@file:JvmName("UriUtils")

package app.datetime

import android.net.Uri

/**
 * Returns a copy of the URI with the key set to newValue, keeping every other parameter and the
 * original parameter order; a null value leaves the URI untouched.
 */
fun addUriParameter(uri: Uri, key: String, newValue: String?): Uri {
    // don't try to modify null values.
    if (newValue == null) return uri

    // collect existing params
    val params = uri.queryParameterNames

    // clear all the query params so we can replace them.
    val builder = uri.buildUpon().clearQuery()

    // for each param that exists
    var seen = false
    // Every value of each name is copied, so a repeated parameter like a=1&a=2 comes back
    // as a=1&a=2.
    for (param in params) {
        // rebuild the query parameter.
        // if the param is the one we want to change,
        if (param == key) {
            // use the new value instead.
            seen = true
            builder.appendQueryParameter(param, newValue)
        } else {
            // otherwise copy the old values
            for (value in uri.getQueryParameters(param)) builder.appendQueryParameter(param, value)
        }
    }

    // if we did not see the key as a param, add it to the end.
    if (!seen) builder.appendQueryParameter(key, newValue)

    return builder.build()
}

/** The same, called as `uri.addUriParameter(key, value)`. */
@JvmName("addUriParameterTo")
fun Uri.addUriParameter(key: String, newValue: String?): Uri = addUriParameter(this, key, newValue)
