package app.ui.item

import android.content.Context
import android.view.View
import app.binding.ViewMoreBinding
import app.ui.adapter.BindableItem
import timber.log.Timber
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay
/**
 * textTitle and viewMoreRelay are lateinit, so both must be set before bind runs, or reading them
 * throws UninitializedPropertyAccessException.
 */
abstract class ExpandableTitleItem : BindableItem<ViewMoreBinding>() {
    lateinit var textTitle: String
    @JvmField
    var isViewMore = false
    lateinit var viewMoreRelay: Relay<Boolean>

    override fun bind(viewBinding: ViewMoreBinding, context: Context) {
        viewBinding.titleText.text = textTitle
        // INVISIBLE rather than GONE keeps the button's space, so the title layout stays the same
        // whether or not the button shows.
        viewBinding.viewMoreButton.visibility = if (!isViewMore) View.INVISIBLE else View.VISIBLE

        // The map reads isViewMore at each click, not at bind time, so later changes to the flag
        // reach the relay.
        subscriptions += viewBinding.viewMoreButton.clicks()
            .map { isViewMore }
            .subscribeBy(onError = Timber::e, onNext = viewMoreRelay::accept)
    }
}
