/*
 * Binds the cancellation policy row: a title, an optional policy text, and a tappable root that
 * emits Unit on the navToCancellationPolicy relay. All three lateinit fields must be set before
 * bind.
 */
package app.booking.confirmation

import android.content.Context
import androidx.core.view.isGone
import app.binding.CancellationPolicyBinding
import app.binding2.ViewBindings
import app.datetime.setMarginTop
import app.datetime.toPx
import app.ui.adapter.BindableItem
import com.pttplc.EVme.R
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks

abstract class CancellationPolicyItem : BindableItem<CancellationPolicyBinding>() {

    lateinit var cancellationPolicyTitle: String
    lateinit var cancellationPolicy: String
    lateinit var navToCancellationPolicy: Relay<Unit>

    override fun bind(binding: CancellationPolicyBinding, context: Context) {
        binding.run {
            policyLabel.text = cancellationPolicyTitle
            policyValue.text = cancellationPolicy
            // An empty policy hides the value view and gives the label a top margin of toPx(8)
            // instead of 0. For example, "" gives a hidden value and a margin of toPx(8), while
            // any other text keeps the value visible with a margin of 0.
            policyValue.isGone = cancellationPolicy.isEmpty()
            val marginTopDp = if (cancellationPolicy.isEmpty()) toPx(8) else 0
            setMarginTop(policyLabel, marginTopDp)
            // Each button click is forwarded as Unit to navToCancellationPolicy, and stream errors
            // go to Timber.
            rootLayout.clicks()
                    .subscribeBy(
                            onError = Timber::e,
                            onNext = navToCancellationPolicy::accept
                    )
            // The same ids are applied on every bind, whether or not the policy text is empty.
            ViewBindings.setViewNamingId(policyLabel, R.id.car_booking_confirmation__cancellation_policy_title_txt)
            ViewBindings.setViewNamingId(policyValue, R.id.car_booking_confirmation__cancellation_policy_date_txt)
            ViewBindings.setViewNamingId(rootLayout, R.id.car_booking_confirmation__cancellation_policy_btn)
        }
    }
}
