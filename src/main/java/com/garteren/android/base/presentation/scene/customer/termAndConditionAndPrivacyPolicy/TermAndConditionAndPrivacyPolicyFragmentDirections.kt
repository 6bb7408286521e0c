/*
 * Builds the navigation action that leads from the terms-and-privacy screen to the
 * consent-document destination and packs its five values into a Bundle. The outer constructor and
 * the action class are both private, so callers get the action only from the companion factory.
 * The returned NavDirections supplies the action id and a Bundle whose keys the destination reads
 * back.
 */
package com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.DocumentConsentModel
import com.pttplc.EVme.R

import java.io.Serializable

class TermAndConditionAndPrivacyPolicyFragmentDirections private constructor() {
  /**
   * Holds one navigation's arguments. Every read of arguments builds a new Bundle from these
   * fields, so the key strings below must match the names the destination reads.
   */
  private data class ActionTermAndConditionPrivacyPolicyFragmentToNavConsentDocument(
    public val consentDocumentType: String,
    public val documentIdList: Array<DocumentConsentModel>,
    public val registerType: AmplitudeAuthProviderMenu,
    public val navigationType: NavigationType?,
    public val isRegisterFlow: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_termAndConditionPrivacyPolicyFragment_to_nav_consent_document

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("consentDocumentType", this.consentDocumentType)
        result.putParcelableArray("documentIdList", this.documentIdList)
        // The type is checked at run time. A Parcelable type goes through putParcelable and a
        // Serializable type through putSerializable. A null navigationType is still stored because
        // both casts are nullable. If the type is neither, this key is not written at all, unlike
        // registerType below.
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        result.putBoolean("isRegisterFlow", this.isRegisterFlow)
        // registerType is required, so a type that is neither Parcelable nor Serializable makes
        // every read of arguments throw UnsupportedOperationException. An enum class takes the
        // Serializable branch, since every Java enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(AmplitudeAuthProviderMenu::class.java)) {
          result.putParcelable("registerType", this.registerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AmplitudeAuthProviderMenu::class.java)) {
          result.putSerializable("registerType", this.registerType as Serializable)
        } else {
          throw UnsupportedOperationException(AmplitudeAuthProviderMenu::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionTermAndConditionPrivacyPolicyFragmentToNavConsentDocument) return false
      if (this.consentDocumentType != other.consentDocumentType) return false
      if (this.documentIdList != other.documentIdList) return false
      if (this.registerType != other.registerType) return false
      if (this.navigationType != other.navigationType) return false
      if (this.isRegisterFlow != other.isRegisterFlow) return false
      return true
    }

    public override fun hashCode(): Int {
      // Uses the usual multiply-by-31 chain. The array adds its contentHashCode, so arrays with
      // equal elements hash alike. A null navigationType adds 0.
      var result = consentDocumentType.hashCode()
      result = 31 * result + documentIdList.contentHashCode()
      result = 31 * result + registerType.hashCode()
      result = 31 * result + (navigationType?.hashCode() ?: 0)
      result = 31 * result + isRegisterFlow.hashCode()
      return result
    }

    public override fun toString(): String {
      // contentToString prints the array's elements instead of its identity hash.
      val documentIdListString = documentIdList.contentToString()
      return "ActionTermAndConditionPrivacyPolicyFragmentToNavConsentDocument(consentDocumentType=$consentDocumentType, documentIdList=$documentIdListString, registerType=$registerType, navigationType=$navigationType, isRegisterFlow=$isRegisterFlow)"
    }
  }

  public companion object {
    /**
     * The only way to build this action from outside the class. All five values are passed to the
     * private holder as given.
     */
    public fun actionTermAndConditionPrivacyPolicyFragmentToNavConsentDocument(
      consentDocumentType: String,
      documentIdList: Array<DocumentConsentModel>,
      registerType: AmplitudeAuthProviderMenu,
      navigationType: NavigationType?,
      isRegisterFlow: Boolean
    ): NavDirections =
        ActionTermAndConditionPrivacyPolicyFragmentToNavConsentDocument(consentDocumentType,
        documentIdList, registerType, navigationType, isRegisterFlow)
  }
}
