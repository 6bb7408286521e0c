package com.garteren.android.base.presentation.share.viewModel.model

/** The texts of one feature's screens, each named after its key (see LocalizedStringViewModel). */
data class LocalizedPrepareToPickupStringState(
    val textPrepareToPickupStepOf: String = "",
    val textPrepareToPickupTitle: String = "",
    val textPrepareToPickupNextButton: String = "",
    val textPrepareToPickupDocumentTitle: String = "",
    val textPrepareToPickupDocumentDetail: String = "",
    val textPrepareToPickupRequiredDocumentTitle: String = "",
    val textPrepareToPickupPassportTitle: String = "",
    val textPrepareToPickupInternationalDriverLicenseTitle: String = "",
    val textPrepareToPickupVisaTitle: String = "",
    val textPrepareToPickupVisaDetail: String = "",
    val textPrepareToPickupWorkPermitTitle: String = "",
    val textPrepareToPickupWorkPermitDetail: String = "",
    val textPrepareToPickupOptionalDocumentTitle: String = "",
    val textPrepareToPickupLocalUserDriverLicenseTitle: String = "",
    val textPrepareToPickupQrCodeTitle: String = "",
    val textPrepareToPickupQrCodeDetail: String = "",
    val textPrepareToPickupBookingIdTitle: String = "",
    val textPrepareToPickupPullToRefreshTitle: String = "",
)
