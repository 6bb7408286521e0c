/*
 * Holds the four navigation arguments of the verify-phone screen and rebuilds them from a Bundle.
 * fromBundle reads each key only if it is present and otherwise falls back to the same defaults
 * the constructor declares (false, false, null, null). The two object arguments are read untyped
 * and cast, after a check that their classes are Parcelable or Serializable. equals, hashCode and
 * toString are written out by hand over all four fields, so adding a field means updating each of
 * them and fromBundle.
 */
package app.verifyphone

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.car_rental.data.model.UserVerificationData
import java.io.Serializable
import androidx.navigation.NavArgs
class VerifyPhoneFragmentArgs(
  val isUpdateNumber: Boolean = false,
  val isRegisterFlow: Boolean = false,
  val navigationType: NavigationType? = null,
  val userVerifiedData: UserVerificationData? = null,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    other as VerifyPhoneFragmentArgs

    if (isUpdateNumber != other.isUpdateNumber) return false
    if (isRegisterFlow != other.isRegisterFlow) return false
    if (navigationType != other.navigationType) return false
    if (userVerifiedData != other.userVerifiedData) return false

    return true
  }

  /**
   * Uses the usual 31-multiplier combination, where a null object adds 0; two instances with equal
   * flags and both objects null therefore hash alike.
   */
  override fun hashCode(): Int {
    var result = isUpdateNumber.hashCode()
    result = 31 * result + isRegisterFlow.hashCode()
    result = 31 * result + (navigationType?.hashCode() ?: 0)
    result = 31 * result + (userVerifiedData?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return ("VerifyPhoneFragmentArgs(" +
       "isUpdateNumber=" + isUpdateNumber + ", " +
       "isRegisterFlow=" + isRegisterFlow + ", " +
       "navigationType=" + navigationType + ", " +
        "userVerifiedData=" + userVerifiedData +
       ")")
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerifyPhoneFragmentArgs {
      // Sets the class loader so that Parcelable values stored in the bundle can be unmarshalled
      // into this module's classes.
      bundle.setClassLoader(VerifyPhoneFragmentArgs::class.java.classLoader)
      val __isUpdateNumber : Boolean
      if (bundle.containsKey("isUpdateNumber")) {
        __isUpdateNumber = bundle.getBoolean("isUpdateNumber")
      } else {
        __isUpdateNumber = false
      }
      val __isRegisterFlow : Boolean
      if (bundle.containsKey("isRegisterFlow")) {
        __isRegisterFlow = bundle.getBoolean("isRegisterFlow")
      } else {
        __isRegisterFlow = false
      }
      val __navigationType : NavigationType?
      if (bundle.containsKey("navigationType")) {
        // The check looks at the declared class, not the stored value, so it either passes on
        // every call or throws on every call that finds the key.
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          // A key that is present but holds null yields null here, the same result as an absent
          // key.
          __navigationType = bundle.get("navigationType") as NavigationType?
        } else {
          throw UnsupportedOperationException(NavigationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigationType = null
      }
      val __userVerifiedData : UserVerificationData?
      if (bundle.containsKey("userVerifiedData")) {
        if (Parcelable::class.java.isAssignableFrom(UserVerificationData::class.java) ||
            Serializable::class.java.isAssignableFrom(UserVerificationData::class.java)) {
          __userVerifiedData = bundle.get("userVerifiedData") as UserVerificationData?
        } else {
          throw UnsupportedOperationException(UserVerificationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __userVerifiedData = null
      }
      return VerifyPhoneFragmentArgs(__isUpdateNumber, __isRegisterFlow, __navigationType,
          __userVerifiedData)
    }
  }
}
