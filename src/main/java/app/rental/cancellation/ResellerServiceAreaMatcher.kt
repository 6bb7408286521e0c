package app.rental.cancellation

import com.garteren.android.rental.data.model.agent.AgentResponse
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment

/**
 * Picks the reseller service area whose id matches the booking shown in the fragment and stores it
 * on the cancellation view model.
 */
class ResellerServiceAreaMatcher(
  private val fragment: RentalBookingCancellationConditionsFragment,
) : (AgentResponse) -> Unit {

  override fun invoke(resellerAgent: AgentResponse) {
    // If no booking is loaded, the target id is null, so no area matches.
    val booking = fragment.shareRentalBookingDetailViewModel.bookingDetailLiveData.value
    val targetId = booking?.resellerServiceAreaId

    val resellerServiceAreas = resellerAgent.agent.serviceAreas
      .flatMap { serviceArea ->
        serviceArea.resellerServiceAreas
      }

    val resellerServiceArea = resellerServiceAreas.find { it.id == targetId }

    // With no match, any area set earlier stays in place.
    if (resellerServiceArea != null) {
      fragment.cancellationConditionsViewModel.setResellerServiceArea(resellerServiceArea)
    }
  }
}
