/*
 * Holds the label, hint and example text plus the remote field value for a TIN entry; every
 * property may be null.
 */
package com.ixrevan.sns.domain

import com.ixrevan.sns.core.data.model.remote.RemoteFieldValue

data class Tin(
    val label: CharSequence?,
    val tinInfo: RemoteFieldValue?,
    val hint: CharSequence?,
    val example: CharSequence?
)
