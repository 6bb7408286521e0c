/*
 * Parcelable argument for the PDPA consent modal. It carries the document, two nullable flags, and
 * a booking flag that defaults to false.
 */
package com.garteren.android.base.presentation.scene.customer.consentDocument

import android.os.Parcelable
import androidx.annotation.Keep
import com.garteren.android.base.data.model.Document
import kotlinx.parcelize.Parcelize

@Parcelize

@Keep

data class ConsentDocumentPDPAModal(
  val document: Document,
  val isCanDeclinedSub: Boolean?,
  val isSettingFlow: Boolean?,
  val isBookingFlow: Boolean = false,
) : Parcelable
