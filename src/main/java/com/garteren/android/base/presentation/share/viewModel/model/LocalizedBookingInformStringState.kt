package com.garteren.android.base.presentation.share.viewModel.model

/** The texts of one feature's screens, each named after its key (see LocalizedStringViewModel). */
data class LocalizedBookingInformStringState(
    val textBookingInformButtonCancel: String = "",
    val textBookingInformButtonOK: String = "",
    val textBookingInformDetailDriverLicense: String = "",
    val textBookingInformDriverLicense: String = "",
    val textBookingInformIdCard: String = "",
    val textBookingInformInfoAllDocument: String = "",
    val textBookingInformInfoCancel: String = "",
    val textBookingInformOptionalDocumentTitle: String = "",
    val textBookingInformOptionalUserDriverLicense: String = "",
    val textBookingInformPickUpPersonMustBeSame: String = "",
    val textBookingInformPrepare: String = "",
    val textBookingInformRequiredDocumentTitle: String = "",
    val textBookingInformRequiredNationalDriverLicense: String = "",
    val textBookingInformRequiredPassport: String = "",
    val textBookingInformRequiredVisa: String = "",
    val textBookingInformRequiredVisaDetail: String = "",
    val textBookingInformRequiredWorkPermit: String = "",
    val textBookingInformRequiredWorkPermitDetail: String = "",
    val textBookingInformTitle: String = ""
)
