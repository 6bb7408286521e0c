package com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.model

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentDetailData
import com.garteren.android.rental.data.model.AgreementDocumentResponse
import com.garteren.android.rental.data.model.calculation.VehicleBookingCalculationResponse
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationDataArgument

/** What the extend-confirm screen shows: the extension priced, its payment and agreements. */
data class RentalExtendsConfirmState(
    val vehicleData: VehicleConfirmationDataArgument = VehicleConfirmationDataArgument(),
    val paymentDetail: PaymentDetailData = PaymentDetailData(),
    val agreementDocuments: List<AgreementDocumentResponse> = emptyList(),
    val lsVehicleString: LocalizedVehicleStringState = LocalizedVehicleStringState(),
    val isAcceptAgreement: Boolean = false,
    val vehicleBookingCalculationResponse: VehicleBookingCalculationResponse = VehicleBookingCalculationResponse(),
)
