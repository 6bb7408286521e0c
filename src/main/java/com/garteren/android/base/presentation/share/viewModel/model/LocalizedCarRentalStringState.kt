package com.garteren.android.base.presentation.share.viewModel.model

/** The texts of one feature's screens, each named after its key (see LocalizedStringViewModel). */
data class LocalizedCarRentalStringState(
    val bookingContactUsText: String = ""
)
