package com.ixrevan.sns.domain

import com.ixrevan.sns.core.data.model.ApplicantDataField

/*
 * Error message for ApplicantDataField is stored in the text
 */
data class ApplicantDataError(
    val field: ApplicantDataField,
    val text: CharSequence?,
)
