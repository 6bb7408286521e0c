/*
 * Holds the arguments of the social register screen and rebuilds them from a navigation bundle.
 * fromBundle reads each key in turn and fails on a missing or null required value. equals,
 * hashCode and toString treat the document array by content rather than by reference.
 */
package app.customer.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.DocumentConsentModel
import java.io.Serializable

class RegisterWithSocialFragmentArgs(
  val documentIdList: Array<DocumentConsentModel>,
  val registerType: AmplitudeAuthProviderMenu,
  val navigationType: NavigationType? = null
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as RegisterWithSocialFragmentArgs

    // Arrays use content equality, so two instances whose separate arrays hold equal elements
    // compare equal; plain array equals would compare references.
    if (!documentIdList.contentEquals(other.documentIdList)) return false
    if (registerType != other.registerType) return false
    if (navigationType != other.navigationType) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash uses a 31 multiplier over the same three fields as equals, and a null navigation
    // type contributes 0.
    var result = documentIdList.contentHashCode()
    result = 31 * result + registerType.hashCode()
    result = 31 * result + (navigationType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "RegisterWithSocialFragmentArgs(documentIdList=" + documentIdList.contentToString() +
          ", registerType=" + registerType + ", navigationType=" + navigationType + ")"

  companion object RegisterWithSocialArgsFactory {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterWithSocialFragmentArgs {
      // The class loader is set first so that custom parcelable and serializable values in the
      // bundle can be unmarshalled.
      bundle.classLoader = RegisterWithSocialFragmentArgs::class.java.classLoader
      val __documentIdList : Array<DocumentConsentModel>?
      if (bundle.containsKey("documentIdList")) {
        val __array = bundle.getParcelableArray("documentIdList")
        // Each element is cast to DocumentConsentModel, so an element of the wrong type throws
        // ClassCastException, and a null array leads to the exception below.
        __documentIdList = __array?.map { it as DocumentConsentModel }?.toTypedArray()
        if (__documentIdList == null) {
          throw IllegalArgumentException("Argument \"documentIdList\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing required key throws IllegalArgumentException, and a key that is present but
        // holds null fails the check above.
        throw IllegalArgumentException("Required argument \"documentIdList\" is missing and does not have an android:defaultValue")
      }
      val __registerType : AmplitudeAuthProviderMenu?
      if (bundle.containsKey("registerType")) {
        // The type check runs on the class, not the value; if it fails,
        // UnsupportedOperationException is thrown even when the key holds a value.
        if (Parcelable::class.java.isAssignableFrom(AmplitudeAuthProviderMenu::class.java) ||
            Serializable::class.java.isAssignableFrom(AmplitudeAuthProviderMenu::class.java)) {
          __registerType =
              bundle.get("registerType") as AmplitudeAuthProviderMenu?
          if (__registerType == null) {
            throw IllegalArgumentException("Argument \"registerType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(AmplitudeAuthProviderMenu::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registerType\" is missing and does not have an android:defaultValue")
      }
      val __navigationType : NavigationType?
      if (bundle.containsKey("navigationType")) {
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          __navigationType =
              bundle.get("navigationType") as NavigationType?
        } else {
          throw UnsupportedOperationException(NavigationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigationType = null
      }
      // Reaching this point means both required arguments passed their checks.
      return RegisterWithSocialFragmentArgs(__documentIdList, __registerType, __navigationType)
    }
  }
}
