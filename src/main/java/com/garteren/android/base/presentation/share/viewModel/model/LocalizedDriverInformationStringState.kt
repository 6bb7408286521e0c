package com.garteren.android.base.presentation.share.viewModel.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The texts of one feature's screens, each named after its key (see LocalizedStringViewModel). */
@Parcelize
data class LocalizedDriverInformationStringState(
    val textDriverInformationConfirmButton: String = "",
    val textDriverInformationConfirmMessage: String = "",
    val textDriverInformationToolBar: String = "",
    val textDriverInformationFirstName: String = "",
    val textDriverInformationLastName: String = "",
    val textDriverInformationDateOfBirth: String = "",
    val textDriverInformationPhone: String = "",
    val textDriverInformationEmail: String = ""
) : Parcelable
