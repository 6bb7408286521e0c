/*
 * Epoxy model that binds one vehicle card. It puts vehicle fields and localized labels into the
 * card's text views, loads two images with Glide, and forwards badge and card clicks to relays.
 * All four attributes are lateinit and must be set before bind. Each click stream is throttled,
 * and its subscription is added to the inherited subscriptions container. Errors on either stream
 * are logged through Timber, not rethrown.
 */
package vehicle.epoxy

import android.content.Context
import app.binding.VehicleCardBinding
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.presentation.scene.vehicleList.model.VehicleItemModel
import com.pttplc.EVme.R
import timber.log.Timber
import kotlin.Unit
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay
import java.util.concurrent.TimeUnit

@EpoxyModelClass(layout = R.layout.vehicle_card)
abstract class VehicleListItem : BindableItem<VehicleCardBinding>() {

    @EpoxyAttribute
    lateinit var vehicleItemModel: VehicleItemModel

    @EpoxyAttribute
    lateinit var onBadgeClick: Relay<Unit>

    @EpoxyAttribute
    lateinit var onItemClick: Relay<VehicleItemModel>

    @EpoxyAttribute
    lateinit var localizedVehicleStringState: LocalizedVehicleStringState

    override fun bind(binding: VehicleCardBinding, context: Context) {
        with(binding) {
            tvBrandName.text = vehicleItemModel.branchName
            tvVehicleModelName.text = vehicleItemModel.modelName
            // The badge text comes from the localized strings rather than from the vehicle model,
            // so every card shows the same label.
            badge.badgeText.text = localizedVehicleStringState.textRentalVehicleListBadgeSimilar
            tvPrice.text = vehicleItemModel.price
            tvPriceUnit.text = localizedVehicleStringState.textRentalVehicleListPriceUnit
            tvTotalLabel.text = localizedVehicleStringState.textRentalVehicleListTotalTitle
            tvTotalPrice.text = vehicleItemModel.totalPrice
            tvTotalPriceUnit.text = localizedVehicleStringState.textRentalVehicleListTotalPriceUnit
            tvRangeValue.text = vehicleItemModel.range
            tvRangeTitle.text = localizedVehicleStringState.textRentalVehicleListRangeTitle
            tvRangeUnit.text = localizedVehicleStringState.textRentalVehicleListRangeUnit
            tvSeatTitle.text = localizedVehicleStringState.textRentalVehicleListSeatTitle
            tvSeatValue.text = vehicleItemModel.seat
            tvSpeedTitle.text = localizedVehicleStringState.textRentalVehicleListTopSpeedTitle
            tvSpeedValue.text = vehicleItemModel.topSpeed
            tvSpeedUnit.text = localizedVehicleStringState.textRentalVehicleListTopSpeedUnit
            // The lights-on image fades in over 800 ms and falls back to the placeholder drawable
            // on failure, with no placeholder shown while it loads.
            Glide.with(context)
                .load(vehicleItemModel.imageUrlLightsOn)
                .transition(DrawableTransitionOptions.withCrossFade(800))
                .error(R.drawable.placeholder)
                .into(imageCar)
            // The lights-off image shows the placeholder drawable both while loading and on error.
            Glide.with(context)
                .load(vehicleItemModel.imageUrlLightsOff)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(imageCarPlaceholder)
            // throttleLast emits only the most recent tap in each 500 ms window, at the window's
            // end. A burst of taps therefore yields one event, delayed by up to 500 ms.
            subscriptions += badge.root.clicks()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = onBadgeClick::accept
                )
            // The map lambda reads vehicleItemModel when each throttled click passes through it,
            // so the relay gets the model held by this item at that moment.
            subscriptions += vehicleCardButton.clicks()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .map { vehicleItemModel }
                .subscribeBy(
                    onError = Timber::e,
                    onNext = onItemClick::accept
                )
        }
    }
}
