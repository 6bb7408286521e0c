/*
 * Binds a home section header. The title and the optional description get their text and view ids,
 * and a view-all link appears only when moreText has content. The header's top padding is either
 * 24 or 0, converted by toPx. Clicks on the link go to clickViewAll.
 */
package app.home.cards

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import app.binding.HomeRecommendsHeaderBinding
import app.datetime.toPx
import app.ui.adapter.BindableItem
import app.view.setPaddingTop
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import kotlin.Unit
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.plusAssign
import com.jakewharton.rxrelay3.Relay

@EpoxyModelClass
abstract class HomeSectionHeaderModel : BindableItem<HomeRecommendsHeaderBinding>() {

    @EpoxyAttribute
    lateinit var headerText: String

    @EpoxyAttribute
    var descText: String? = null

    @EpoxyAttribute
    var elementId: Int = 0

    @EpoxyAttribute
    var descTextElementId: Int = 0

    @EpoxyAttribute
    lateinit var clickViewAll: Relay<Unit>

    @EpoxyAttribute
    var removeTopPadding: Boolean = false

    @EpoxyAttribute
    var moreText: String = ""

    override fun bind(binding: HomeRecommendsHeaderBinding, context: Context) {
        binding.headerText.apply {
            id = elementId
            text = headerText
        }
        binding.textDesc.apply {
            // Only null hides the description; an empty string leaves it visible with no text.
            visibility = if (descText != null) View.VISIBLE else View.GONE
            id = descTextElementId
            text = descText
        }
        binding.viewAll.apply {
            // Blank moreText hides the link and skips both the underline and the click
            // subscription, so clickViewAll is never fed for that header.
            visibility = if (moreText.isNotBlank()) View.VISIBLE else View.GONE
            if (moreText.isNotBlank()) {
                val contentString = SpannableString(moreText)
                val underline = UnderlineSpan()
                val endIndex = contentString.length
                contentString.setSpan(underline, 0, endIndex, 0)
                text = contentString
                // Added to subscriptions, like the mini-app clicks, so it is disposed on unbind.
                subscriptions += clicks()
                    .subscribeBy(onNext = this@HomeSectionHeaderModel.clickViewAll::accept, onError = timber.log.Timber::e)
            }
        }


        // removeTopPadding turns the 24 value into 0, and both values are passed through toPx.
        val headerPadding = if (removeTopPadding) toPx(0) else toPx(24)
        binding.header.setPaddingTop(headerPadding)
    }
}
