/*
 * Fills three policy titles from localized text and turns taps on three containers into Unit
 * events, each on its own relay. All four lateinit fields are read in bind and must be set before
 * it runs. Each click stream is throttled to 300 ms and added to subscriptions, so every stream is
 * held in the same collection as the other items' streams.
 */
package rental.bookingdetail.models

import android.annotation.SuppressLint
import android.content.Context
import app.binding.RentalPolicyBinding
import app.ui.adapter.BindableItem
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import timber.log.Timber
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay
abstract class PolicyLinksItem : BindableItem<RentalPolicyBinding>() {
    lateinit var localizedText: RentalBookingLocalizedText
    lateinit var onClickRentalPolicy: Relay<Unit>
    lateinit var onClickInsurancePolicy: Relay<Unit>
    lateinit var onClickCancellationPolicy: Relay<Unit>

    @SuppressLint("CheckResult")
    override fun bind(viewBinding: RentalPolicyBinding, context: Context) {
        viewBinding.rentalTalnoTorDetailEvRentalPolicyTitleTxt.text = localizedText.rentalPolicy
        viewBinding.rentalTalnoTorDetailSimilarModelPolicyTitleTxt.text = localizedText.similarModelPolicy
        viewBinding.rentalTalnoTorDetailCancellationPolicyTitleTxt.text = localizedText.cancellationPolicy

        // throttleLast delivers only the final tap of each 300 ms window, at the window's end:
        // three taps within 300 ms give one accept on onClickRentalPolicy.
        subscriptions += viewBinding.rentalPolicyContainer.clicks()
            .throttleLast(300, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = onClickRentalPolicy::accept
            )
        // Uses the same 300 ms throttling, but emits to a separate relay, so taps on different
        // containers never share a window.
        subscriptions += viewBinding.insurancePolicyContainer.clicks()
            .throttleLast(300, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = onClickInsurancePolicy::accept
            )
        subscriptions += viewBinding.cancellationPolicyContainer.clicks()
            .throttleLast(300, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = onClickCancellationPolicy::accept
            )
    }
}
