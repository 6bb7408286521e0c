/*
 * Builder collects settings through chained with* calls, each returning the same builder. build()
 * copies those values into an SDK instance whose fields cannot be changed afterwards. launch()
 * writes conf and locale into the shared SNSCoreConfig object and then starts SNSAppActivity with
 * the token and handlers. Because SNSCoreConfig is a global object, a later launch overwrites the
 * conf and locale of an earlier one.
 */
package com.ixrevan.sns.core

import android.app.Activity
import com.ixrevan.sns.core.common.SNSCoreConfig
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.data.listener.SNSEventHandler
import com.ixrevan.sns.core.data.listener.SNSStateChangedHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.presentation.SNSAppActivity
import java.util.Locale

/**
 * The SDK's entry point: the host builds a session with its access token and handlers and
 * launches it; the verification screens then run and report through the handlers.
 */
class SNSMobileSDK private constructor() {

    class Builder(private val activity: Activity) {
        private var debug = false
        /**
         * Stays empty until withAccessToken is called; that call always sets the token and the
         * expiration handler together.
         */
        private var accessToken: String = ""
        private var tokenExpirationHandler: TokenExpirationHandler? = null
        private var stateChangedHandler: SNSStateChangedHandler? = null
        private var completeHandler: SNSCompleteHandler? = null
        private var eventHandler: SNSEventHandler? = null
        private var conf: SNSInitConfig? = null
        /**
         * The default locale is read when the builder is created, so a later change to the default
         * is not seen unless withLocale is called.
         */
        private var locale: Locale = Locale.getDefault()
        /**
         * Defaults to three seconds.
         */
        private var autoCloseOnApprove: Int = 3

        fun withDebug(debug: Boolean) = apply { this.debug = debug }

        fun withAccessToken(accessToken: String, onTokenExpiration: TokenExpirationHandler) = apply {
            this.accessToken = accessToken
            this.tokenExpirationHandler = onTokenExpiration
        }

        fun withStateChangedHandler(handler: SNSStateChangedHandler) = apply { stateChangedHandler = handler }

        fun withCompleteHandler(handler: SNSCompleteHandler) = apply { completeHandler = handler }

        fun withEventHandler(handler: SNSEventHandler) = apply { eventHandler = handler }

        fun withConf(conf: SNSInitConfig) = apply { this.conf = conf }

        fun withLocale(locale: Locale) = apply { this.locale = locale }

        /** Seconds the status screen stays after approval before the SDK closes itself. */
        fun withAutoCloseOnApprove(seconds: Int) = apply { autoCloseOnApprove = seconds }

        /**
         * Each call makes a new SDK from the builder's current values, so changing the builder
         * afterwards does not affect SDKs already built.
         */
        fun build(): SDK = SDK(
            activity, debug, accessToken, tokenExpirationHandler, stateChangedHandler,
            completeHandler, eventHandler, conf, locale, autoCloseOnApprove
        )
    }

    /**
     * The constructor is internal, so code outside this module can get an SDK only through
     * Builder.build().
     */
    class SDK internal constructor(
        private val activity: Activity,
        val debug: Boolean,
        val accessToken: String,
        val tokenExpirationHandler: TokenExpirationHandler?,
        val stateChangedHandler: SNSStateChangedHandler?,
        val completeHandler: SNSCompleteHandler?,
        val eventHandler: SNSEventHandler?,
        val conf: SNSInitConfig?,
        val locale: Locale,
        val autoCloseOnApprove: Int,
    ) {
        /**
         * Sets the session's config and opens the SDK's screens for the access token's applicant.
         */
        fun launch() {
            // Set before the activity starts so its screens read this session's values; a null
            // conf clears any earlier one.
            SNSCoreConfig.conf = conf
            SNSCoreConfig.locale = locale
            // The argument order here differs from the constructor's: the event handler comes
            // before the complete handler.
            SNSAppActivity.start(activity, accessToken, tokenExpirationHandler, stateChangedHandler, eventHandler, completeHandler)
        }
    }
}
