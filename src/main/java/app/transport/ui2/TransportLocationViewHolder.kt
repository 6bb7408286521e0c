/*
 * Fills a ride card with pick-up and destination text and turns taps on its views into relay
 * events for whoever owns the item. Every lateinit field must be set before bind runs, or the
 * first read throws. Each clickable view uses the same chain: clicks are throttled to 200 ms,
 * moved to the io scheduler, then sent to onClickParentCardView when activeTransaction is true, or
 * otherwise to the relay for that location. Every subscription is added to subscriptions, which
 * this class only appends to.
 */
package app.transport.ui2

import app.ui.adapter.BindableItem as BindingItem
import android.content.Context
import android.view.View
import app.binding.ActiveTransactionBinding
import com.garteren.android.base.data.model.ModelHelpers
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.garteren.android.transport.presentation.scene.main.model.TransportDestinationLocationModel
import com.garteren.android.transport.presentation.scene.main.model.TransportPickUpLocationModel
import com.pttplc.EVme.R
import androidx.core.content.ContextCompat
import java.util.concurrent.TimeUnit
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo
import app.util4.Schedulers as SchedulerProvider
import com.jakewharton.rxbinding4.view.clicks

abstract class TransportLocationViewHolder : BindingItem<ActiveTransactionBinding>() {
    lateinit var pickUpModel: TransportPickUpLocationModel
    lateinit var destinationModel: TransportDestinationLocationModel
    lateinit var onClickPickUpLocation: Relay<String>
    lateinit var onClickDestination: Relay<TransportDestinationLocationModel>
    lateinit var lsTransport: LocalizedTransportStringState
    /**
     * When true, every location tap reports to onClickParentCardView instead of the location
     * relays, the pending-status block is shown, and the card itself becomes checkable and
     * enabled.
     */
    var activeTransaction: Boolean = false
    lateinit var onClickParentCardView: Relay<Unit>
    /**
     * Shown after the localized ride-id label with one space between them. It is empty by default.
     */
    var rideId: String = ""
    /**
     * Only chooses the text appearance of the two destination views. Their click handling is wired
     * the same way whatever this value is.
     */
    var enableDestinationAddress: Boolean = false

    override fun bind(binding: ActiveTransactionBinding, context: Context) {
        // A null or empty airport name falls back to the localized default text in grey 500. A
        // real name is shown in grey 800, so the lighter colour marks a point that has not been
        // chosen yet.
        if (pickUpModel.airportName.isNullOrEmpty()) {
            binding.selectPickUpPointText.text = lsTransport.transportPickUpLocationDefaultText.also {
                binding.selectPickUpPointText.text = it
                binding.selectPickUpPointText.setTextColor(ContextCompat.getColor(binding.selectPickUpPointText.context, R.color.magnetic_grey_500))
            }
        } else {
            pickUpModel.airportName.also {
                binding.selectPickUpPointText.text = it
                binding.selectPickUpPointText.setTextColor(ContextCompat.getColor(binding.selectPickUpPointText.context, R.color.magnetic_grey_800))
            }
        }
        binding.pickUpLocationText.text = lsTransport.transportPickUpLocationLabel
        binding.dropOffLocationText.text = lsTransport.transportDestinationLabel
        // throttleLast emits the latest click at the end of each 200 ms window, so a burst of taps
        // gives one event per window. The event is then delivered on the io scheduler, not the
        // main thread.
        binding.pickUpLocationText
            .clicks()
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .observeOn(SchedulerProvider().io)
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    if (activeTransaction) onClickParentCardView.accept(Unit)
                    else onClickPickUpLocation.accept(pickUpModel.id)
                }
            ).addTo(subscriptions)
        // Wired the same way as the pick-up label, so tapping either pick-up view sends the
        // pick-up model's id.
        binding.selectPickUpPointText
            .clicks()
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .observeOn(SchedulerProvider().io)
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    if (activeTransaction) onClickParentCardView.accept(Unit)
                    else onClickPickUpLocation.accept(pickUpModel.id)
                }
            ).addTo(subscriptions)
        // Applies the same placeholder rule as the pick-up side: no address shows the placeholder
        // in grey 500, and an address shows in grey 800.
        if (destinationModel.fullAddress.isNullOrEmpty()) {
            lsTransport.transportDestinationPlaceholder.also {
                binding.selectDropOffPointText.text = it
                binding.selectDropOffPointText.setTextColor(ContextCompat.getColor(binding.selectDropOffPointText.context, R.color.magnetic_grey_500))
            }
        } else {
            destinationModel.fullAddress.also {
                binding.selectDropOffPointText.text = destinationModel.fullAddress
                binding.selectDropOffPointText.setTextColor(ContextCompat.getColor(binding.selectDropOffPointText.context, R.color.magnetic_grey_800))
            }
        }
        // Destination taps send the whole destinationModel rather than an id, so the receiver gets
        // the address along with it.
        binding.dropOffLocationText
            .clicks()
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .observeOn(SchedulerProvider().io)
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    if (activeTransaction) onClickParentCardView.accept(Unit)
                    else onClickDestination.accept(destinationModel)
                }
            ).addTo(subscriptions)
        binding.selectDropOffPointText
            .clicks()
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .observeOn(SchedulerProvider().io)
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    if (activeTransaction) onClickParentCardView.accept(Unit)
                    else onClickDestination.accept(destinationModel)
                }
            ).addTo(subscriptions)
        // The pending-status title, note and ride id live in this layout, which is hidden unless a
        // transaction is active.
        binding.activeTransactionLayout.visibility = if (!activeTransaction) View.GONE else View.VISIBLE
        binding.transactionActiveTitleText.text = lsTransport.transportPendingStatusTitle
        binding.transactionContentText.text = lsTransport.transportPendingNoted
        binding.rideIdText.text = ModelHelpers.joinStrings(lsTransport.transportRideId, " ", rideId)
        // The card is enabled only during an active transaction, and a disabled view does not
        // deliver taps. When taps do arrive, they go straight to onClickParentCardView without
        // branching.
        binding.cardView.apply {
            isCheckable = activeTransaction
            isEnabled = activeTransaction
            clicks()
                .throttleLast(200, TimeUnit.MILLISECONDS)
                .observeOn(SchedulerProvider().io)
                .subscribeBy(onError = Timber::e, onNext = onClickParentCardView::accept)
                .addTo(subscriptions)
        }
        // Disabling the destination address only swaps in the _Disable text style. It does not
        // block taps on those views.
        if (enableDestinationAddress) {
            binding.dropOffLocationText.setTextAppearance(R.style.Theme_Typography_Body_Regular_B2)
            binding.selectDropOffPointText.setTextAppearance(R.style.Theme_Typography_Body_Regular_B2)
        } else {
            binding.dropOffLocationText.setTextAppearance(R.style.Theme_Typography_Body_Regular_B2_Disable)
            binding.selectDropOffPointText.setTextAppearance(R.style.Theme_Typography_Body_Regular_B2_Disable)
        }
    }
}
