/*
 * Fills a "browse all" card with its texts and forwards taps to a shared relay; all three lateinit
 * properties must be set before bind, since reading an unset one throws.
 */
package app.home.cards

import android.content.Context
import app.binding.HomeRecommendsCarBrowseAllBinding
import app.ui.adapter.BindableItem
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

abstract class BrowseAllSectionItem : BindableItem<HomeRecommendsCarBrowseAllBinding>() {

    lateinit var contentText: String

    lateinit var buttonText: String

    lateinit var onClickBrowseAll : Relay<Unit>


    override fun bind(binding: HomeRecommendsCarBrowseAllBinding, context: Context) {
        binding.browseAllText.text = contentText
        binding.browseAllButton.text = buttonText

        // The container and the button both feed the same relay, so a tap on either emits one
        // Unit; stream errors are only logged.
        subscriptions += binding.container.clicks().subscribeBy(
                onError = {  Timber.e(it) },
                onNext = onClickBrowseAll::accept
        )
        subscriptions += binding.browseAllButton.clicks().subscribeBy(
                onError = {  Timber.e(it) },
                onNext = onClickBrowseAll::accept
        )
    }
}
