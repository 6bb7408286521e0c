package com.ixrevan.sns.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A field of the applicant data forms.
 */
sealed class ApplicantDataField {

    /** One of the applicant's own data fields, by its name. */
    @Parcelize
    data class Field(val fieldId: FieldName) : ApplicantDataField(), Parcelable
}
