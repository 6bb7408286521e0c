// Stand-in for the card payment SDK's AuthorizingPaymentActivity (vendored SDK, not served by any
// registry): the 3-D Secure page. A plain stand-in: the bank's page is not rebuilt; the answers of
// its authentication (status, loading, error, how a challenge ended) end the screen with the SDK's
// result, a failure unless the authentication succeeded.
package co.solvilix.android.ui

import android.app.Activity
import android.content.Intent
import co.solvilix.android.SolvilixException
import co.solvilix.android.models.Authentication

class AuthorizingPaymentActivity : Activity() {
    var isLoading = false
        private set

    private fun finishWith(result: AuthorizingPaymentResult) {
        val code = if (result is AuthorizingPaymentResult.Failure) RESULT_CANCELED else RESULT_OK
        setResult(code, Intent().putExtra(EXTRA_AUTHORIZING_PAYMENT_RESULT, result))
        finish()
    }

    companion object {
        const val EXTRA_AUTHORIZING_PAYMENT_RESULT = "co.solvilix.android.ui.authorizingPaymentResult"

        /** The authentication's status: success and failure end the page; a challenge keeps it open. */
        @JvmStatic
        fun i(activity: AuthorizingPaymentActivity, status: Authentication.AuthenticationStatus) {
            when (status) {
                Authentication.AuthenticationStatus.SUCCESS ->
                    activity.finishWith(AuthorizingPaymentResult.ThreeDS1Completed(activity.intent?.dataString.orEmpty()))
                Authentication.AuthenticationStatus.FAILED ->
                    activity.finishWith(AuthorizingPaymentResult.Failure(SolvilixException("3-D Secure authentication failed")))
                else -> Unit
            }
        }

        @JvmStatic
        fun l(activity: AuthorizingPaymentActivity, loading: Boolean?) {
            activity.isLoading = loading == true
        }

        @JvmStatic
        fun j(activity: AuthorizingPaymentActivity, error: SolvilixException) {
            activity.finishWith(AuthorizingPaymentResult.Failure(error))
        }

        /** A challenge that did not complete is a failure. */
        @JvmStatic
        fun k(activity: AuthorizingPaymentActivity, status: TransactionStatus) {
            if (status == TransactionStatus.COMPLETED) {
                activity.finishWith(AuthorizingPaymentResult.ThreeDS1Completed(activity.intent?.dataString.orEmpty()))
            } else {
                activity.finishWith(AuthorizingPaymentResult.Failure(SolvilixException("3-D Secure challenge " + status.name.lowercase())))
            }
        }
    }
}
