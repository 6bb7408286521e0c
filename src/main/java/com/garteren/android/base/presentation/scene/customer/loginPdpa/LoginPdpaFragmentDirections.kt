/*
 * Builds the navigation action from the PDPA login screen to the consent document destination and
 * packs its two arguments into a Bundle. Callers get a NavDirections from the companion factory.
 * The private data class holds the values and turns them into the action id and the Bundle when
 * they are read.
 */
package com.garteren.android.base.presentation.scene.customer.loginPdpa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentPDPAModal
import com.pttplc.EVme.R
import java.io.Serializable

class LoginPdpaFragmentDirections private constructor() {
  private data class ActionLoginPdpaFragmentToNavConsentDocument(
    public val documentModel: ConsentDocumentPDPAModal,
    public val navigationType: NavigationType?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginPdpaFragment_to_nav_consent_document

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments.
        val result = Bundle()
        // navigationType is nullable and optional. If NavigationType is neither Parcelable nor
        // Serializable, its key is left out without an error.
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        // documentModel is required. If its class supports neither form, every read of arguments
        // throws.
        if (Parcelable::class.java.isAssignableFrom(ConsentDocumentPDPAModal::class.java)) {
          result.putParcelable("documentModel", this.documentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsentDocumentPDPAModal::class.java)) {
          result.putSerializable("documentModel", this.documentModel as Serializable)
        } else {
          throw UnsupportedOperationException(ConsentDocumentPDPAModal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionLoginPdpaFragmentToNavConsentDocument(
      documentModel: ConsentDocumentPDPAModal,
      navigationType: NavigationType?
    ): NavDirections = ActionLoginPdpaFragmentToNavConsentDocument(documentModel, navigationType)
  }
}
