/*
 * Maps each identifier kind to the string sent with code requests.
 */
package com.ixrevan.sns.core.presentation.screen.verification

enum class ValidationIdentifierType(val type: String) {
    EMAIL("email"),
    PHONE("phone"),
    UNKNOWN("unknown");

    companion object
}
