/*
 * Wraps the list of account-deletion reasons from JSON, defaulting to an empty list when it is
 * absent.
 */
package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName

data class DeleteAccountReasonResponse(
    @SerializedName("reasons") val reasons: List<DeleteAccountReason> = emptyList()
)
