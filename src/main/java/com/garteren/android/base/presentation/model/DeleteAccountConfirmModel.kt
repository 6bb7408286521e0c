/*
 * Carries an optional id and remark. Both default to null.
 */
package com.garteren.android.base.presentation.model

import androidx.annotation.Keep

@Keep
data class DeleteAccountConfirmModel(
  val id: String? = null,
  val remark: String? = null
)
