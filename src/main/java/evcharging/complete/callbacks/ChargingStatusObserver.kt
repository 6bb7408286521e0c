/*
 * Updates the charging-complete screen's buttons, payment image and texts from a pair of payment
 * status and repay flag, reading views from the fragment's binding and localized strings from its
 * lsViewModel. SUCCESS and FAILED each set every one of these views, so whichever of them arrives
 * last fully decides the screen. A null or any other status leaves the views as they were.
 */
package evcharging.complete.callbacks

import android.view.View
import app.charging.model.PaymentStatus
import app.datetime.text
import com.garteren.android.ev_charging_station.presentation.scene.complete.EvChargingStationChargingCompleteFragment
import com.pttplc.EVme.R

class ChargingStatusObserver(private val fragment: EvChargingStationChargingCompleteFragment) :
    (Pair<PaymentStatus?, Boolean>) -> Unit {

    override fun invoke(pair: Pair<PaymentStatus?, Boolean>) {
        val paymentStatus = pair.first
        val isRepay = pair.second
        when (paymentStatus) {
            // Success shows done and details, hides pay now, and shows the clap image.
            PaymentStatus.SUCCESS -> {
                fragment.binding.doneButton.visibility = View.VISIBLE
                fragment.binding.detailsButton.visibility = View.VISIBLE
                fragment.binding.payNowButton.visibility = View.GONE
                fragment.binding.paymentImage.visibility = View.VISIBLE
                fragment.binding.paymentImage.setImageResource(R.drawable.ic_clap)
                // The repay flag matters only in this branch: true picks the Success texts and
                // false the Completed texts, for both title and message.
                fragment.binding.titleText.text = if (isRepay) {
                    fragment.lsViewModel.textEvChargingStationSuccessResultTitle.text()
                } else {
                    fragment.lsViewModel.textEvChargingStationCompletedResultTitle.text()
                }
                fragment.binding.messageText.text = if (isRepay) {
                    fragment.lsViewModel.textEvChargingStationSuccessResultDesc.text()
                } else {
                    fragment.lsViewModel.textEvChargingStationCompletedResultDesc.text()
                }
            }
            // Failure is the reverse: pay now is the only action, shown with the gray error image
            // and the payment-fail texts.
            PaymentStatus.FAILED -> {
                fragment.binding.doneButton.visibility = View.GONE
                fragment.binding.detailsButton.visibility = View.GONE
                fragment.binding.payNowButton.visibility = View.VISIBLE
                fragment.binding.paymentImage.visibility = View.VISIBLE
                fragment.binding.paymentImage.setImageResource(R.drawable.ic_error_gray)
                fragment.binding.titleText.text =
                    fragment.lsViewModel.textEvChargingStationPaymentFailResultTitle.text()
                fragment.binding.messageText.text =
                    fragment.lsViewModel.textEvChargingStationPaymentFailResultDesc.text()
            }
            else -> {
            }
        }
    }
}
