/*
 * Renders a choice between self pick-up and delivery as two buttons, setting their checked and
 * enabled state from the public flags, their texts from the localized strings, and pushing each
 * button's clicks into its own relay. Every lateinit field must be assigned before bind runs.
 */
package app.rental.vehicle

import android.content.Context
import app.binding.ServiceTypeBinding
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.ui.adapter.BindableItem
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import kotlin.Unit

abstract class DeliveryOptionItem : BindableItem<ServiceTypeBinding>() {

    lateinit var onClickSelfPickUp: Relay<Unit>
    lateinit var onClickDeliverByEvme: Relay<Unit>
    lateinit var lsStringState: LocalizedVehicleStringState
    @JvmField
    var selfPickUpChecked: Boolean = true
    @JvmField
    var selfPickUpEnabled: Boolean = true
    @JvmField
    var deliverByEvmeEnabled: Boolean = true

    override fun bind(binding: ServiceTypeBinding, context: Context) {
        // Both checked states come from one flag, so exactly one button shows as checked; with
        // selfPickUpChecked false, only the delivery button is checked.
        binding.selfPickUpBtn.isChecked = selfPickUpChecked
        binding.deliveryByEvmeBtn.isChecked = !selfPickUpChecked

        binding.selfPickUpBtn.isEnabled = selfPickUpEnabled
        binding.deliveryByEvmeBtn.isEnabled = deliverByEvmeEnabled

        binding.tvServiceType.text = lsStringState.textVehicleDetailServiceTypeTitle
        binding.selfPickUpBtn.text = lsStringState.textVehicleDetailSelfPickUp
        binding.deliveryByEvmeBtn.text = lsStringState.textVehicleDetailDeliverByEvme

        // Each click is forwarded as Unit to its relay, and stream errors are logged through
        // Timber instead of being thrown.
        subscriptions += binding.selfPickUpBtn.clicks().subscribeBy(onError = Timber::e, onNext = onClickSelfPickUp::accept)
        subscriptions += binding.deliveryByEvmeBtn.clicks().subscribeBy(onError = Timber::e, onNext = onClickDeliverByEvme::accept)
    }
}
