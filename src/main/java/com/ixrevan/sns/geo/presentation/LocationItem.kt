/*
 * Holds one location field's current value with its display title, hint and error text.
 */
package com.ixrevan.sns.geo.presentation

import com.ixrevan.sns.core.data.model.ApplicantDataField

data class LocationItem(
    val field: ApplicantDataField.Field,
    val value: CharSequence?,
    val title: CharSequence?,
    val hint: CharSequence?,
    val error: CharSequence?
)
