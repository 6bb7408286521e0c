package com.garteren.android.rental.presentation.scene.vehicleConfirmation.model

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.data.model.AgreementDocumentResponse
import com.garteren.android.rental.data.model.calculation.VehicleBookingCalculationResponse
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationDataArgument

/**
 * What the booking confirmation shows, merged from the view model's sources: each source sets only
 * its own field (see VehicleConfirmationViewModel.vehicleConfirmationStateLiveData); the others keep their
 * empty defaults until their source arrives (the state mapper reads them all).
 */
data class VehicleConfirmationState(
    val lsVehicleStringState: LocalizedVehicleStringState = LocalizedVehicleStringState(),
    val dataArgument: VehicleConfirmationDataArgument = VehicleConfirmationDataArgument(),
    val calculationResponse: VehicleBookingCalculationResponse = VehicleBookingCalculationResponse(),
    val agreementDocuments: List<AgreementDocumentResponse> = emptyList(),
)
