/*
 * Rebuilds the register screen's navigation arguments from a Bundle, with a required document list
 * and an optional navigation type.
 */
package app.customer.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.DocumentConsentModel
import java.io.Serializable

data class RegisterFragmentArgs(
  val documentIdList: Array<DocumentConsentModel>,
  val navigationType: NavigationType?
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterFragmentArgs {
      return RegisterFragmentArgs(
        (
            when {
              // The class loader is set on the bundle before any lookup so parcelable entries can
              // be rebuilt. A missing key or a stored null each throw IllegalArgumentException,
              // and each element is cast to DocumentConsentModel.
              bundle.apply { classLoader = RegisterFragmentArgs::class.java.classLoader }.containsKey("documentIdList") -> when (val documentIdList =
                bundle.getParcelableArray("documentIdList")?.map { it as DocumentConsentModel }?.toTypedArray()) {
                null -> throw IllegalArgumentException("Argument \"documentIdList\" is marked as non-null but was passed a null value.")
                else -> documentIdList
              }
              else -> throw IllegalArgumentException("Required argument \"documentIdList\" is missing and does not have an android:defaultValue")
            }
            ),
        when {
          // An absent key yields null rather than an error. When the key is present, the value is
          // read and cast, and the check throws only if NavigationType is neither Parcelable nor
          // Serializable; enums are Serializable.
          bundle.containsKey("navigationType") -> when {
            Parcelable::class.java.isAssignableFrom(NavigationType::class.java) ||
                Serializable::class.java.isAssignableFrom(NavigationType::class.java) -> bundle.get("navigationType") as NavigationType?
            else -> throw UnsupportedOperationException(NavigationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
          }
          else -> null
        }
      )
    }
  }
}
