/*
 * Lists privilege subtypes, each carrying a String type equal to its name.
 */
package com.garteren.android.subscription.common

import androidx.annotation.Keep

@Keep
enum class PrivilegeSubTypeCode(val type: String) {

    SMILEY("SMILEY"),
    OFFLINE("OFFLINE"),
    ONLINE("ONLINE")
}
