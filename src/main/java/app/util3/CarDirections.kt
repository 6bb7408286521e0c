/*
 * Builds navigation actions toward the login portal and the car-detail screen. Each nested class
 * pairs a fixed action resource ID with the values to send, and its arguments getter packs those
 * values into a new Bundle under fixed keys every time it is read. Callers go through the
 * companion factory functions, which return the plain NavDirections interface, and hand the result
 * to navigation, which reads actionId and arguments. equals, hashCode and toString are written out
 * by hand so two actions carrying the same values compare equal, with the package array compared
 * by content. Every field is a constructor val.
 */
package app.util3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.data.model.booking_detail.ReturnTask
import com.garteren.android.car_rental.data.model.booking_detail.booking.ResellerResponse
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response
import com.garteren.android.car_rental.presentation.scene.carList.model.ModelOfCarColorModel
import com.pttplc.EVme.R
import java.io.Serializable
import java.util.Arrays

/**
 * Holds no state of its own; it only scopes the two action types and their factory.
 */
class CarDirections {

  /**
   * Both values default to null, so the action can be built with no arguments, though the factory
   * below still asks for both explicitly.
   */
  class LoginPortalAction(
    val loginState: LoginState? = null,
    val navigationType: NavigationType? = null,
  ) : NavDirections {

    override val actionId: Int = R.id.action_global_to_login_portal

    /**
     * Recomputed on every read, so each caller gets a new Bundle. Each check tests the declared
     * class, not the value, so the branch is fixed per type and a null value is still stored under
     * its key. If a type is neither Parcelable nor Serializable, that optional value is left out
     * of the bundle.
     */
    override val arguments: Bundle
      /**
       * Each cast below runs only after its isAssignableFrom check has confirmed the declared type
       * implements that interface.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() = Bundle().apply {
        // Parcelable is tried first, so a type implementing both interfaces is written as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LoginState::class.java)) {
          putParcelable("loginState", loginState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginState::class.java)) {
          putSerializable("loginState", loginState as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          putParcelable("navigationType", navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          putSerializable("navigationType", navigationType as Serializable?)
        }
      }

    /**
     * Value equality over both fields; nulls on both sides count as a match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is LoginPortalAction) return false
      if (loginState != other.loginState) return false
      if (navigationType != other.navigationType) return false
      return true
    }

    override fun hashCode(): Int {
      // A null field adds 0; for example, with loginState null and a navigationType hashing to 7,
      // the result is 31 * 0 + 7 = 7.
      var result = loginState?.hashCode() ?: 0
      result = 31 * result + (navigationType?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionGlobalToLoginPortal(loginState=$loginState, navigationType=$navigationType)"

  }

  /**
   * Only modelName, selectedPackage and the two flags are required; everything else may be null.
   */
  class NavCarDetailAction(
    val modelName: String,
    val selectedPackage: CarPackagePrice,
    val carDetails: CarModelResponse?,
    val selectedColor: ModelOfCarColorModel?,
    val price: String?,
    val discountPrice: String?,
    val color: String?,
    val currentSelectedPackage: String?,
    val selectedStartDate: FlexibleDateTime?,
    val isExtend: Boolean,
    val isSelfPickup: Boolean,
    val availablePackages: Array<CarPackagePrice>?,
    val returnTask: ReturnTask?,
    val bookingId: String?,
    val resellerServiceArea: ResellerServiceAreaV2Response?,
    val bookingReseller: ResellerResponse?,
  ) : NavDirections {

    override val actionId: Int = R.id.action_global_to_nav_car_detail

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(CarModelResponse::class.java)) {
          putParcelable("carDetails", carDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CarModelResponse::class.java)) {
          putSerializable("carDetails", carDetails as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ModelOfCarColorModel::class.java)) {
          // The selectedColor property travels under the key selectedColorFromCarList, matching
          // the factory's parameter name rather than the property name.
          putParcelable("selectedColorFromCarList", selectedColor as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ModelOfCarColorModel::class.java)) {
          putSerializable("selectedColorFromCarList", selectedColor as Serializable?)
        }
        // Strings go in directly; a null string is stored as null under its key.
        putString("modelName", this@NavCarDetailAction.modelName)
        putString("price", this@NavCarDetailAction.price)
        putString("discountPrice", this@NavCarDetailAction.discountPrice)
        putString("color", this@NavCarDetailAction.color)
        putString("currentSelectedPackage", this@NavCarDetailAction.currentSelectedPackage)
        // selectedPackage is non-null, so unlike the optional fields there is a third branch: a
        // type that is neither Parcelable nor Serializable makes reading arguments throw, at
        // navigation time rather than at construction. The putParcelableArray call below only
        // accepts the package array if CarPackagePrice is a Parcelable, so the first branch is the
        // one taken.
        if (Parcelable::class.java.isAssignableFrom(CarPackagePrice::class.java)) {
          putParcelable("selectedPackage", selectedPackage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarPackagePrice::class.java)) {
          putSerializable("selectedPackage", selectedPackage as Serializable)
        } else {
          throw UnsupportedOperationException(CarPackagePrice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(FlexibleDateTime::class.java)) {
          putParcelable("selectedStartDate", selectedStartDate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FlexibleDateTime::class.java)) {
          putSerializable("selectedStartDate", selectedStartDate as Serializable?)
        }
        // Both flags are stored as primitives, so the destination finds them even when false.
        putBoolean("isExtend", this@NavCarDetailAction.isExtend)
        putBoolean("isSelfPickup", this@NavCarDetailAction.isSelfPickup)
        // A null array is stored as null under the key.
        putParcelableArray("availablePackages", availablePackages)
        if (Parcelable::class.java.isAssignableFrom(ReturnTask::class.java)) {
          putParcelable("returnTask", returnTask as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReturnTask::class.java)) {
          putSerializable("returnTask", returnTask as Serializable?)
        }
        putString("bookingId", this@NavCarDetailAction.bookingId)
        if (Parcelable::class.java.isAssignableFrom(ResellerServiceAreaV2Response::class.java)) {
          putParcelable("resellerServiceArea", resellerServiceArea as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResellerServiceAreaV2Response::class.java)) {
          putSerializable("resellerServiceArea", resellerServiceArea as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ResellerResponse::class.java)) {
          putParcelable("bookingReseller", bookingReseller as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResellerResponse::class.java)) {
          putSerializable("bookingReseller", bookingReseller as Serializable?)
        }
      }

    /**
     * Compares all sixteen fields in constructor order.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is NavCarDetailAction) return false
      if (modelName != other.modelName) return false
      if (selectedPackage != other.selectedPackage) return false
      if (carDetails != other.carDetails) return false
      if (selectedColor != other.selectedColor) return false
      if (price != other.price) return false
      if (discountPrice != other.discountPrice) return false
      if (color != other.color) return false
      if (currentSelectedPackage != other.currentSelectedPackage) return false
      if (selectedStartDate != other.selectedStartDate) return false
      if (isExtend != other.isExtend) return false
      if (isSelfPickup != other.isSelfPickup) return false
      // Content comparison: two separate arrays holding equal packages in the same order match,
      // and two null arrays match.
      if (!Arrays.equals(availablePackages, other.availablePackages)) return false
      if (returnTask != other.returnTask) return false
      if (bookingId != other.bookingId) return false
      if (resellerServiceArea != other.resellerServiceArea) return false
      if (bookingReseller != other.bookingReseller) return false
      return true
    }

    /**
     * Folds the fields in the same order equals checks them, each step multiplying the running
     * result by 31 before adding the next hash.
     */
    override fun hashCode(): Int {
      var result = modelName.hashCode()
      result = 31 * result + selectedPackage.hashCode()
      result = 31 * result + (carDetails?.hashCode() ?: 0)
      result = 31 * result + (selectedColor?.hashCode() ?: 0)
      result = 31 * result + (price?.hashCode() ?: 0)
      result = 31 * result + (discountPrice?.hashCode() ?: 0)
      result = 31 * result + (color?.hashCode() ?: 0)
      result = 31 * result + (currentSelectedPackage?.hashCode() ?: 0)
      result = 31 * result + (selectedStartDate?.hashCode() ?: 0)
      // Booleans contribute 1231 for true and 1237 for false.
      result = 31 * result + isExtend.hashCode()
      result = 31 * result + isSelfPickup.hashCode()
      // Arrays.hashCode keeps hashing consistent with the content-based equals; a null array adds
      // 0.
      result = 31 * result + (availablePackages?.let { Arrays.hashCode(it) } ?: 0)
      result = 31 * result + (returnTask?.hashCode() ?: 0)
      result = 31 * result + (bookingId?.hashCode() ?: 0)
      result = 31 * result + (resellerServiceArea?.hashCode() ?: 0)
      result = 31 * result + (bookingReseller?.hashCode() ?: 0)
      return result
    }

    /**
     * Prints the array's contents and labels selectedColor by its bundle key,
     * selectedColorFromCarList.
     */
    override fun toString(): String = "ActionGlobalToNavCarDetail(modelName=$modelName, selectedPackage=$selectedPackage, carDetails=$carDetails, selectedColorFromCarList=$selectedColor, price=$price, discountPrice=$discountPrice, color=$color, currentSelectedPackage=$currentSelectedPackage, selectedStartDate=$selectedStartDate, isExtend=$isExtend, isSelfPickup=$isSelfPickup, availablePackages=${Arrays.toString(availablePackages)}, returnTask=$returnTask, bookingId=$bookingId, resellerServiceArea=$resellerServiceArea, bookingReseller=$bookingReseller)"

  }

  /**
   * Called on the outer class, for example CarDirections.actionGlobalToLoginPortal(...); results
   * are typed as NavDirections.
   */
  companion object CarFactory {

    fun actionGlobalToLoginPortal(
      loginState: LoginState?,
      navigationType: NavigationType?,
    ): NavDirections = LoginPortalAction(loginState, navigationType)

    /**
     * Parameters map one to one, in order, onto the constructor. Several neighbouring parameters
     * share the type String?, so reordering either list out of step would swap values without a
     * compile error.
     */
    fun actionGlobalToNavCarDetail(
      modelName: String,
      selectedPackage: CarPackagePrice,
      carDetails: CarModelResponse?,
      selectedColorFromCarList: ModelOfCarColorModel?,
      price: String?,
      discountPrice: String?,
      color: String?,
      currentSelectedPackage: String?,
      selectedStartDate: FlexibleDateTime?,
      isExtend: Boolean,
      isSelfPickup: Boolean,
      availablePackages: Array<CarPackagePrice>?,
      returnTask: ReturnTask?,
      bookingId: String?,
      resellerServiceArea: ResellerServiceAreaV2Response?,
      bookingReseller: ResellerResponse?,
    ): NavDirections = NavCarDetailAction(modelName, selectedPackage, carDetails,
        selectedColorFromCarList, price, discountPrice, color, currentSelectedPackage,
        selectedStartDate, isExtend, isSelfPickup, availablePackages, returnTask, bookingId,
        resellerServiceArea, bookingReseller)

  }

}
