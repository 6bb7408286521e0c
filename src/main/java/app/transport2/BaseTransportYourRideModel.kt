/*
 * Fills a ride list row from shared localized strings, the ride id and the price, then forwards
 * clicks on its show-more container into a relay. Subclasses must set the lateinit fields before
 * bind runs, because reading lsTransport, rideId or onShowMoreClick before they are set throws.
 * The showMore flag picks the row background, hides the price group and suppresses the banner.
 */
package app.transport2

import android.content.Context
import android.view.View
import app.binding.ListItemTransportYourRideBinding
import androidx.appcompat.content.res.AppCompatResources
import app.datetime.currencyFormat
import app.datetime.setTextWithUnderlineString
import app.ui.adapter.BindableItem
import com.garteren.android.base.data.model.ModelHelpers
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.pttplc.EVme.R
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks

abstract class BaseTransportYourRideModel : BindableItem<ListItemTransportYourRideBinding>() {
    lateinit var lsTransport: LocalizedTransportStringState
    lateinit var rideId: String
    @JvmField var price = 0.0
    @JvmField var showMore = false

    @JvmField var showBannerInfo = false
    lateinit var onShowMoreClick: Relay<Boolean>

    override fun bind(binding: ListItemTransportYourRideBinding, context: Context) {

        with(binding) {
            rootLayout.background =
                if (showMore) AppCompatResources.getDrawable(context, R.drawable.bg_transport_coallapse_expanded_first_item) else
                    AppCompatResources.getDrawable(context, R.drawable.bg_evme_prepare_collapse_expand_item)
            transportPriceGroup.visibility = if (showMore) View.GONE else View.VISIBLE
            bookingIdTxt.text = lsTransport.transportActivityYourRideIdText
            bookingIdValueTxt.text = rideId
            totalPriceTxt.text = lsTransport.transportActivityCheckInInfoText
            totalPriceValueTxt.text = lsTransport.transportActivityTotalPriceText
            // The price text is the formatted price, a space, then the localized currency label,
            // joined by ModelHelpers.joinStrings.
            var priceTxt = ModelHelpers.joinStrings(price.currencyFormat(true), " ",
                    lsTransport.transportActivityCurrencyTHBText)
            textViewTransportInfoText.text = priceTxt
            // The banner appears only when showBannerInfo is true and showMore is false; with
            // showMore true it stays hidden whatever showBannerInfo holds.
            val showLayout = showBannerInfo && !showMore
            layoutInfo.visibility = if (showLayout) View.VISIBLE else View.GONE

            tvBannerInfo.text = lsTransport.transportActivityBannerConfirmCashPaymentBeforeOnboard

            val seeMoreDetails = lsTransport.transportActivityShowMoreDetailText
            // Underlines the whole label, from index 0 to its full length.
            showMoreDetailBtn.setTextWithUnderlineString(seeMoreDetails, 0,
                    lsTransport.transportActivityShowMoreDetailText.length)

            // Each click on the container becomes true and is pushed to onShowMoreClick; errors in
            // the stream are logged rather than rethrown.
            showMoreDetailContainer.clicks()
                    .map(UnitToTrueMapper)
                    .subscribeBy(onError = { Timber.e(it) },
                            onNext = onShowMoreClick::accept)
        }
    }

    /**
     * Turns each Unit click event into true, so the relay only ever receives true.
     */
    object UnitToTrueMapper : Function<Unit, Boolean> {
        override fun apply(t: Unit): Boolean {
            return true
        }
    }
}
