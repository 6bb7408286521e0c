package com.garteren.android

import android.content.Intent
import app.di.root.MainApplication
import app.model.HttpStatus
import com.garteren.android.base.common.model.NetworkException
import com.garteren.android.shared_ui.MainActivity

/**
 * The app's Application: the DI root ([MainApplication]) and the app-wide reaction to the backend
 * refusing the session's access token.
 */
class SuperApp : MainApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    /** The access token is no longer active: MainActivity signs the user out, as for a 403 answer. */
    fun showInactiveAccessTokenError() {
        sendBroadcast(
            Intent(MainActivity.BROADCAST_NETWORK_EXCEPTION_ACTION).putExtra(
                MainActivity.BROADCAST_NETWORK_EXCEPTION_EXTRA,
                NetworkException.ResponseError(HttpStatus.FORBIDDEN.code, "inactive_access_token")
            ),
            "com.garteren.android.permission.EVME_BROADCAST_PERMISSION_production"
        )
    }

    companion object {
        private var instance: SuperApp? = null

        fun get(): SuperApp? = instance
    }
}
