/*
 * Fills the details fragment's state with localized text and then asks it to redraw. It splits the
 * car model's condition string on "|", looks each piece up as a key through lsViewModel, and keeps
 * the raw piece when no value comes back. It then copies the current value of many lsViewModel
 * text holders into selbeTiaDetailsState, storing null as an empty string. As a suspend function
 * it must run in a coroutine, and each condition lookup suspends until its flow yields a first
 * value or completes.
 */
package app.cardetails.di

import com.garteren.android.car_rental.presentation.scene.selbeTiaDetails.SelbeTiaDetailsFragment
import kotlinx.coroutines.flow.firstOrNull

suspend fun SelbeTiaDetailsFragment.observeLsViewModel(){
    val conditions = arrayListOf<String>()
    // A null condition skips the loop and leaves the list empty, while an empty condition still
    // yields one empty piece, since split always returns at least one element.
    this.argsNav.carModel.condition?.split("|")?.forEach {
        // firstOrNull takes only the first emission, so a flow that neither emits nor completes
        // keeps this call suspended; an empty flow or a null first value falls back to the key
        // itself.
        val value = this.lsViewModel.getStringValueByKey(it).firstOrNull() ?: it

        conditions.add(value)
    }
    // Two or more entries are bulleted, so ["A","B"] becomes "• A\n• B"; a single entry stays
    // unbulleted, and an empty list gives null, which is stored as "" further down.
    val listOfCondition = if (conditions.size > 1) conditions.joinToString(separator = "\n• ", prefix = "• ") else conditions.firstOrNull()

    this.binding.toolbar.selectedTitle.set(this.lsViewModel.textBookingFeatureDetails.value)

    // Each assignment below takes a one-time snapshot of the current value, so later changes in
    // lsViewModel are not carried over by this call.
    this.selbeTiaDetailsState.textBookingFeatureDetailsOverview =
        lsViewModel.textBookingFeatureDetailsOverview.value ?: ""
    this.selbeTiaDetailsState.textBookingFeatureDetailsType =
        lsViewModel.textBookingFeatureDetailsType.value ?: ""
    this.selbeTiaDetailsState.textBookingFeatureDetailsSeat =
        lsViewModel.textBookingFeatureDetailsSeat.value ?: ""
    this.selbeTiaDetailsState.textBookingFeatureDetailsModelYear =
        lsViewModel.textBookingFeatureDetailsModelYear.value ?: ""
    this.selbeTiaDetailsState.textBookingFeatureDetailsPerformance =
        lsViewModel.textBookingFeatureDetailsPerformance.value ?: ""
    this.selbeTiaDetailsState.textBookingFeatureDetailsAcceleration =
        lsViewModel.textBookingFeatureDetailsAcceleration.value ?: ""
    this.selbeTiaDetailsState.textBookingTopSpeed =
        lsViewModel.textBookingTopSpeed.value ?: ""
    this.selbeTiaDetailsState.textBookingFeatureDetailsElectricRange =
        lsViewModel.textBookingFeatureDetailsElectricRange.value ?: ""
    this.selbeTiaDetailsState.textBookingFeatureDetailsBatteryCapacity =
        lsViewModel.textBookingFeatureDetailsBatteryCapacity.value ?: ""
    this.selbeTiaDetailsState.textBookingFeatureDetailsHorsepower =
        lsViewModel.textBookingFeatureDetailsHorsepower.value ?: ""
    this.selbeTiaDetailsState.textBookingFeatureDetailsCharging =
        lsViewModel.textBookingFeatureDetailsCharging.value ?: ""
    this.selbeTiaDetailsState.textBookingFeatureDetailsChargeType =
        lsViewModel.textBookingFeatureDetailsChargeType.value ?: ""
    this.selbeTiaDetailsState.textBookingFeatureDetailsChargeTime =
        lsViewModel.textBookingFeatureDetailsChargeTime.value ?: ""
    this.selbeTiaDetailsState.textBookingFeatureDetailsFastChargeTime =
        lsViewModel.textBookingFeatureDetailsFastChargeTime.value ?: ""
    this.selbeTiaDetailsState.textBookingKm =
        lsViewModel.textBookingKm.value ?: ""
    this.selbeTiaDetailsState.textBookingKmH =
        lsViewModel.textBookingKmH.value ?: ""
    this.selbeTiaDetailsState.textBookingSec =
        lsViewModel.textBookingSec.value ?: ""
    this.selbeTiaDetailsState.textBookingKw =
        lsViewModel.textBookingKw.value ?: ""
    this.selbeTiaDetailsState.textBookingHp =
        lsViewModel.textBookingHp.value ?: ""
    this.selbeTiaDetailsState.textBookingH =
        lsViewModel.textBookingH.value ?: ""
    this.selbeTiaDetailsState.textBookingMin =
        lsViewModel.textBookingMin.value ?: ""
    this.selbeTiaDetailsState.textBookingConditionRedPlate =
        lsViewModel.textBookingConditionRedPlate.value ?: ""
    this.selbeTiaDetailsState.textBookingConditionDelayedDelivery =
        lsViewModel.textBookingConditionDelayedDelivery.value ?: ""
    this.selbeTiaDetailsState.textBookingConditionNoHomeCharging =
        lsViewModel.textBookingConditionNoHomeCharging.value ?: ""
    this.selbeTiaDetailsState.listOfCondition = listOfCondition ?: ""

    // Runs last, after every state field and listOfCondition has been set.
    this.updateController()
}
