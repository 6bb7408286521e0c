package com.ixrevan.sns.core.data.model

/**
 * The side of an identity document an image shows, as the server names it.
 */
enum class IdentitySide(val value: String) {
    Front("FRONT_SIDE"),
    Back("BACK_SIDE"),
}
