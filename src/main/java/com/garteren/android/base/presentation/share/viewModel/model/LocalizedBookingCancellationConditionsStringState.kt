package com.garteren.android.base.presentation.share.viewModel.model

/** The texts of one feature's screens, each named after its key (see LocalizedStringViewModel). */
data class LocalizedBookingCancellationConditionsStringState(
    val textBookingCancellationConditionPleaseSelectReturnDate: String = "",
    val textBookingCancellationConditionSelectTime: String = "",
    val textBookingCancellationConditionsCancellationDetail: String = "",
    val textBookingCancellationConditionsCancellationPolicy: String = "",
    val textBookingCancellationConditionsDetail: String = "",
    val textBookingCancellationConditionsHeader: String = "",
    val textBookingCancellationConditionsInformation: String = "",
    val textBookingCancellationConditionsNextButton: String = "",
    val textBookingCancellationConditionsNoRefundDetail: String = "",
    val textBookingCancellationConditionsNoRefundTitle: String = "",
    val textBookingCancellationConditionsNote: String = "",
    val textBookingCancellationConditionsRequestTaxInvoiceDetailText: String = "",
    val textBookingCancellationConditionsRequestTaxInvoiceTitleText: String = "",
    val textBookingCancellationConditionsReturnAddress: String = "",
    val textBookingCancellationConditionsReturnDate: String = "",
    val textBookingCancellationConditionsReturnTime: String = "",
    val textBookingCancellationConditionsSelectDate: String = "",
    val textBookingCancellationConditionsTitle: String = "",
    val textBookingCancellationConditionsToolbar: String = ""
)
