/*
 * Shows the cancellation policy text and forwards each click on the row container into
 * onCancellationClickRelay as Unit; both lateinit fields must be set before bind.
 */
package cancellation.ui

import android.content.Context
import app.binding.ListItemTransportCancellationPolicyBinding
import app.ui.adapter.BindableItem
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks
abstract class CancellationPolicyItem : BindableItem<ListItemTransportCancellationPolicyBinding>() {
    lateinit var cancellationPolicy: String
    lateinit var onCancellationClickRelay: Relay<Unit>

    override fun bind(viewBinding: ListItemTransportCancellationPolicyBinding, ctx: Context) {
        viewBinding.cancellationPolicyText.text = cancellationPolicy
        // Each bind opens a new click subscription that pushes into the same relay.
        viewBinding.container.clicks()
                .subscribeBy(
                        onError = Timber::e,
                        onNext = onCancellationClickRelay::accept)
    }

}
