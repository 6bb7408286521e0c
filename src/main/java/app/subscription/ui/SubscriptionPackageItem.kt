/*
 * Binds one subscription package card from plain mutable fields that must all be set before bind.
 * It fills the banner image, an optional badge, the uppercased title, the current price, an
 * optional struck-through full price, a Markdown description and a select button. The `selected`
 * flag switches the card between two looks: stroke, check icon, button style and button label.
 * Taps on the container, content panel or description emit subscriptionPackage through
 * clickPackageDetail. Taps on the select button emit it through clickSelectItem. The three
 * lateinit fields must be assigned before bind.
 */
package app.subscription.ui

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.View
import androidx.core.view.isGone
import app.binding.RecommendedPackageBinding
import app.datetime.currencyFormat
import app.datetime.toPx
import app.ui.adapter.BindableItem
import com.bumptech.glide.Glide
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.pttplc.EVme.R
import androidx.core.content.ContextCompat
import timber.log.Timber
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.core.MarkwonTheme
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks

abstract class SubscriptionPackageItem : BindableItem<RecommendedPackageBinding>() {
    lateinit var subscriptionPackage: SubscriptionPackage
    lateinit var clickPackageDetail: Relay<SubscriptionPackage>
    lateinit var clickSelectItem: Relay<SubscriptionPackage>

    var selected = false
    var linkBannerUrl = ""
    var packageTitle = ""
    var packageContent = ""
    var badge = ""
    var packagePrice = 0.0
    var packageFullPrice = 0.0
    var packagePriceUnit = ""
    var selectButtonTitle = ""
    var packageBannerIndex = 0
    var textDeSelect = ""

    override fun bind(viewBinding: RecommendedPackageBinding, context: Context) {
        val banner = viewBinding.ivRecommendedPackage
        Glide.with(context)
            .load(linkBannerUrl)
            .placeholder(R.drawable.package_linkbanner_placeholder)
            .placeholder(R.drawable.package_linkbanner_placeholder)
            .error(R.drawable.package_linkbanner_placeholder)
            .into(banner)

        // An empty badge both clears and hides the status label. Any non-empty badge makes it
        // visible with that text.
        val isHidden = badge.isEmpty()
        viewBinding.recommendStatusTxt.apply {
            if (isHidden) {
                text = ""
                visibility = View.GONE
            } else {
                text = badge
                visibility = View.VISIBLE
            }
        }

        viewBinding.recommendNameTxt.text = packageTitle.uppercase()
        viewBinding.recommendPriceTxt.text = currencyFormat(packagePrice)
        viewBinding.recommendFullPriceTxt.apply {
            // Only a positive full price is shown, and it gets a strike-through. For example,
            // 1290.0 beside a price of 990.0 shows the old price crossed out. Zero or less leaves
            // the text empty.
            if (packageFullPrice > 0.0) {
                text = currencyFormat(packageFullPrice)
                paintFlags = paintFlags or STRIKE_THRU_TEXT_FLAG
            } else {
                text = ""
            }
        }

        // This label can be overwritten further down: the selected branch replaces it with
        // textDeSelect.
        viewBinding.mainPackageSelectBtn.text = selectButtonTitle
        viewBinding.tvPackagePriceUnit.text = packagePriceUnit

        // A new Markwon instance is built on every bind. LinkifyPlugin turns URLs in the
        // description into links, and the theme plugin sets the bullet width to 12.
        val ridel = Markwon.builder(context)
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    builder.bulletWidth(12)
                }
            })
            .build()

        ridel.setMarkdown(viewBinding.recommendDescTxt, packageContent)

        // The container, content panel and description all map a tap to the same package on the
        // detail relay. A tap on any of them opens the same detail path.
        viewBinding.recommendContainer.clicks().map { subscriptionPackage }
            .subscribeBy(onError = Timber::e, onNext = clickPackageDetail::accept)

        viewBinding.contentPanel.clicks().map { subscriptionPackage }
            .subscribeBy(onError = Timber::e, onNext = clickPackageDetail::accept)

        viewBinding.recommendDescTxt.clicks().map { subscriptionPackage }
            .subscribeBy(onError = Timber::e, onNext = clickPackageDetail::accept)

        // An empty selectButtonTitle hides the button whatever the selection state. The check
        // image shows only when the card is selected.
        val hideSelectButton = selectButtonTitle.isEmpty()
        viewBinding.mainPackageSelectBtn.isGone = hideSelectButton
        viewBinding.packageCheckImg.isGone = !selected

        // When selected, the card gets a green stroke of toPx(2) and a grey outlined button. The
        // button label becomes textDeSelect.
        if (selected) {
            viewBinding.recommendContainer.setStrokeWidth(toPx(2))
            viewBinding.recommendContainer.setStrokeColor(
                ContextCompat.getColor(
                    context,
                    R.color.green_400
                )
            )
            viewBinding.mainPackageSelectBtn.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.base_button_outline_grey_600_ripple
                )
            viewBinding.mainPackageSelectBtn.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.magnetic_grey_600
                )
            )
            viewBinding.mainPackageSelectBtn.text = textDeSelect

        } else {
            // The stroke width is set to toPx(0), which removes the selected outline. The normal
            // button background, text colour and selectButtonTitle label are restored.
            viewBinding.recommendContainer.setStrokeWidth(toPx(0))
            viewBinding.mainPackageSelectBtn.background =
                ContextCompat.getDrawable(context, R.drawable.base_button_normal_ripple)
            viewBinding.mainPackageSelectBtn.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.magnetic_grey
                )
            )
            viewBinding.mainPackageSelectBtn.text = selectButtonTitle

        }

        // Only the select button feeds clickSelectItem, which keeps selection separate from the
        // detail taps.
        viewBinding.mainPackageSelectBtn.clicks().map { subscriptionPackage }
            .subscribeBy(onError = Timber::e, onNext = clickSelectItem::accept)
    }


}
