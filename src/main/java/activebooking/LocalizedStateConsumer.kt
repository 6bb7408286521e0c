/*
 * Copies localized label strings from a LocalizedStringState into label fields on the
 * ActiveBookingFragment it was built with. Because it is a (LocalizedStringState) -> Unit
 * function, it can be passed wherever such a callback is expected.
 */
package activebooking

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState

internal class LocalizedStateConsumer(
    private val presenter: ActiveBookingFragment
) : Function1<LocalizedStringState, Unit> {
    override fun invoke(value: LocalizedStringState) {
        presenter.arrivingSoonDateLabel = value.textTalnoTorPickUpDate
        presenter.arrivingSoonTimeLabel = value.textTalnoTorPickUpTime
        presenter.arrivingSoonAddressLabel = value.textTalnoTorPickUpAddress
        // The arriving-soon status text is written to two fields, textTalnoTorArrivingSoonStatus
        // and arrivingSoonStatusLabel.
        presenter.textTalnoTorArrivingSoonStatus = value.textStatusArrivingSoon
        presenter.arrivingSoonStatusLabel = value.textStatusArrivingSoon
        presenter.readyToDriveStatusLabel = value.textStatusReadyToDrive
        presenter.earlyReturnStatusLabel = value.textStatusEarlyReturnActive
        // SubscriptionListConsumer reads extendStatusLabel as each card's textBtn, so this pick-up
        // button text shows on every booking card.
        presenter.extendStatusLabel = value.textTalnoTorPickUpYourEvBtn
        presenter.extendTimeLabel = value.textTalnoTorReturnTime
        presenter.extendDateLabel = value.textTalnoTorReturnDate
        presenter.extendAddressLabel = value.textTalnoTorReturnAddress
    }
}
