package com.garteren.android.base.presentation.share.viewModel.model

/** The texts of one feature's screens, each named after its key (see LocalizedStringViewModel). */
data class LocalizedPaymentStringState(
    val textPaymentCardDetailSubTitle: String = "",
    val textPaymentCardDetailTitle: String = "",
    val textPaymentCountry: String = "",
    val textPaymentSecurityCode: String = "",
    val textPaymentSecurityCodePlaceHolder: String = ""
)
