/*
 * Sets a TextView's text to the given string, null included.
 */
@file:JvmName("TextViewUtils")

package app.datetime

import android.widget.TextView

fun textInput(view: TextView, muString: String?) {
    view.text = muString
}
