// Stand-in for the card payment SDK's AuthorizingPaymentResult (vendored SDK, not served by any
// registry): the outcome of a 3-D Secure authorization, handed back in an Intent extra.
package co.solvilix.android.ui

import android.os.Parcelable
import co.solvilix.android.SolvilixException
import kotlinx.parcelize.Parcelize

sealed class AuthorizingPaymentResult : Parcelable {
    @Parcelize
    data class ThreeDS1Completed(val returnedUrl: String) : AuthorizingPaymentResult()

    @Parcelize
    data class Failure(val throwable: SolvilixException) : AuthorizingPaymentResult()
}
