package account.delete

import android.content.Context
import androidx.core.content.ContextCompat
import app.binding.DeleteReasonBinding
import app.ui.adapter.BindableItem
import com.jakewharton.rxrelay3.Relay
import com.garteren.android.base.data.model.DeleteAccountReason
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Item in a reason list. The reason, the relay and the language flag must be set before bind,
 * since the lateinit fields throw if read unset.
 */
abstract class DeleteReasonItem : BindableItem<DeleteReasonBinding>() {
    var selected: Boolean = false

    var thaiLanguage: Boolean = false

    lateinit var reason: DeleteAccountReason
    lateinit var selectReasonRelay: Relay<DeleteAccountReason>

    override fun bind(binding: DeleteReasonBinding, context: Context) {
        binding.deleteReasonText.text = if (thaiLanguage) reason.valueTh else reason.valueEn
        binding.reasonCheckbox.setImageDrawable(ContextCompat.getDrawable(
                context,
                if (selected) R.drawable.ic_radio_btn_check else R.drawable.ic_radio_btn_enable
        ))
        // Each bind starts a fresh subscription, dropped when the item is unbound, and it reads
        // reason again on every click; throttleLast emits only the last click in each 300 ms window.
        subscriptions += binding.contentLayout.clicks()
                .map { reason }
                .throttleLast(300, TimeUnit.MILLISECONDS)
                .subscribeBy(
                        onError = Timber::e,
                        onNext = selectReasonRelay::accept
                )
    }

}
