package com.ixrevan.sns.core.data.listener

/**
 * Asked for a new access token when the current one expires; an empty or null answer ends the
 * session.
 */
interface TokenExpirationHandler {
    fun onTokenExpired(): String?
}
