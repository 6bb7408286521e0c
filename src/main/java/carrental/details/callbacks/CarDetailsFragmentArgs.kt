/*
 * Holds the arguments of the car details screen and rebuilds them from a navigation Bundle.
 * fromBundle reads each key on its own. modelName and selectedPackage are required and non-null,
 * the three booleans default to false, and every other value defaults to null when its key is
 * absent. Object values are fetched with Bundle.get and cast, after a check that their declared
 * class is Parcelable or Serializable; availablePackages is read as a Parcelable array and
 * converted element by element. The collected values are then passed positionally to the
 * constructor.
 */
package carrental.details.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.data.model.booking_detail.ReturnTask
import com.garteren.android.car_rental.data.model.booking_detail.booking.ResellerResponse
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response
import com.garteren.android.car_rental.presentation.scene.carList.model.ModelOfCarColorModel
import java.io.Serializable

/**
 * Only modelName and selectedPackage have no default, so they are the only arguments a caller must
 * supply. Because availablePackages is an array, the data class's equals and hashCode compare it
 * by reference, not by content.
 */
data class CarDetailsFragmentArgs(
  val modelName: String,
  val selectedPackage: CarPackagePrice,
  val carDetails: CarModelResponse? = null,
  val selectedColorFromCarList: ModelOfCarColorModel? = null,
  val price: String? = null,
  val discountPrice: String? = null,
  val color: String? = null,
  val currentSelectedPackage: String? = null,
  val selectedStartDate: FlexibleDateTime? = null,
  val isExtend: Boolean = false,
  val isSelfPickup: Boolean = false,
  val availablePackages: Array<CarPackagePrice>? = null,
  val returnTask: ReturnTask? = null,
  val bookingId: String? = null,
  val isShowIconClose: Boolean = false,
  val resellerServiceArea: ResellerServiceAreaV2Response? = null,
  val bookingReseller: ResellerResponse? = null,
  val locationName: String? = null
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarDetailsFragmentArgs {
      // Before any value is read, the bundle's class loader is set to this class's loader, so that
      // app-defined Parcelable classes can be resolved when the bundle unmarshals them.
      var __carDetails : CarModelResponse?
      bundle.setClassLoader(CarDetailsFragmentArgs::class.java.classLoader)
      if (bundle.containsKey("carDetails")) {
        // The check looks at the declared class, not at the stored value, so it gives the same
        // answer on every call. An unsupported class would throw here even when the key holds
        // null.
        if (Parcelable::class.java.isAssignableFrom(CarModelResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(CarModelResponse::class.java)) {
          // A stored null yields null; a stored value of another class fails the cast with
          // ClassCastException.
          __carDetails = bundle.get("carDetails") as CarModelResponse?
        } else {
          throw UnsupportedOperationException(CarModelResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __carDetails = null
      }
      var __selectedColorFromCarList : ModelOfCarColorModel?
      if (bundle.containsKey("selectedColorFromCarList")) {
        if (Parcelable::class.java.isAssignableFrom(ModelOfCarColorModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ModelOfCarColorModel::class.java)) {
          __selectedColorFromCarList = bundle.get("selectedColorFromCarList") as ModelOfCarColorModel?
        } else {
          throw UnsupportedOperationException(ModelOfCarColorModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedColorFromCarList = null
      }
      val __modelName : String?
      if (bundle.containsKey("modelName")) {
        __modelName = bundle.getString("modelName")
        // containsKey is true even when the key maps to null, so this null check is still needed:
        // a bundle holding modelName = null throws here.
        if (__modelName == null) {
          throw IllegalArgumentException("Argument \"modelName\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing modelName is just as fatal; no fallback name exists.
        throw IllegalArgumentException("Required argument \"modelName\" is missing and does not have an android:defaultValue")
      }
      var __price : String?
      if (bundle.containsKey("price")) {
        // Optional strings keep whatever getString returns. A key stored with null therefore gives
        // null, the same as a missing key.
        __price = bundle.getString("price")
      } else {
        __price = null
      }
      var __discountPrice : String?
      if (bundle.containsKey("discountPrice")) {
        __discountPrice = bundle.getString("discountPrice")
      } else {
        __discountPrice = null
      }
      var __color : String?
      if (bundle.containsKey("color")) {
        __color = bundle.getString("color")
      } else {
        __color = null
      }
      val __currentSelectedPackage : String?
      if (bundle.containsKey("currentSelectedPackage")) {
        __currentSelectedPackage = bundle.getString("currentSelectedPackage")
      } else {
        __currentSelectedPackage = null
      }
      val __selectedPackage : CarPackagePrice?
      if (bundle.containsKey("selectedPackage")) {
        if (Parcelable::class.java.isAssignableFrom(CarPackagePrice::class.java) ||
            Serializable::class.java.isAssignableFrom(CarPackagePrice::class.java)) {
          __selectedPackage = bundle.get("selectedPackage") as CarPackagePrice?
        } else {
          throw UnsupportedOperationException(CarPackagePrice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Like modelName, selectedPackage must be present and non-null, or
        // IllegalArgumentException is thrown; the declared class is checked first, as for the
        // optional objects.
        if (__selectedPackage == null) {
          throw IllegalArgumentException("Argument \"selectedPackage\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedPackage\" is missing and does not have an android:defaultValue")
      }
      var __selectedStartDate : FlexibleDateTime?
      if (bundle.containsKey("selectedStartDate")) {
        if (Parcelable::class.java.isAssignableFrom(FlexibleDateTime::class.java) ||
            Serializable::class.java.isAssignableFrom(FlexibleDateTime::class.java)) {
          __selectedStartDate = bundle.get("selectedStartDate") as FlexibleDateTime?
        } else {
          throw UnsupportedOperationException(FlexibleDateTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedStartDate = null
      }
      val __isExtend : Boolean
      // Booleans fall back to false when the key is absent. For example, a bundle without
      // isExtend, isSelfPickup or isShowIconClose yields false for all three.
      if (bundle.containsKey("isExtend")) {
        __isExtend = bundle.getBoolean("isExtend")
      } else {
        __isExtend = false
      }
      val __isSelfPickup : Boolean
      if (bundle.containsKey("isSelfPickup")) {
        __isSelfPickup = bundle.getBoolean("isSelfPickup")
      } else {
        __isSelfPickup = false
      }
      var __availablePackages : Array<CarPackagePrice>?
      if (bundle.containsKey("availablePackages")) {
        val parcelableArray : Array<Parcelable>? = bundle.getParcelableArray("availablePackages")
        // A present key holding null gives null, as an absent key does. Otherwise the result is a
        // new array of the same length, so two stored packages give a two-element array. Every
        // element must be a CarPackagePrice, or the cast throws ClassCastException.
        if(parcelableArray != null) {
           // Copy element by element; the stored array is a Parcelable[], not a CarPackagePrice[]
           __availablePackages = parcelableArray.map { it as CarPackagePrice }.toTypedArray()
        } else {
           __availablePackages = null
        }
      } else {
        __availablePackages = null
      }
      var __returnTask : ReturnTask?
      if (bundle.containsKey("returnTask")) {
        if (Parcelable::class.java.isAssignableFrom(ReturnTask::class.java) ||
            Serializable::class.java.isAssignableFrom(ReturnTask::class.java)) {
          __returnTask = bundle.get("returnTask") as ReturnTask?
        } else {
          throw UnsupportedOperationException(ReturnTask::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __returnTask = null
      }
      var __bookingId : String?
      if (bundle.containsKey("bookingId")) {
        __bookingId = bundle.getString("bookingId")
      } else {
        __bookingId = null
      }
      val __isShowIconClose : Boolean
      if (bundle.containsKey("isShowIconClose")) {
        __isShowIconClose = bundle.getBoolean("isShowIconClose")
      } else {
        __isShowIconClose = false
      }
      var __resellerServiceArea : ResellerServiceAreaV2Response?
      if (bundle.containsKey("resellerServiceArea")) {
        if (Parcelable::class.java.isAssignableFrom(ResellerServiceAreaV2Response::class.java) ||
            Serializable::class.java.isAssignableFrom(ResellerServiceAreaV2Response::class.java)) {
          // Read and checked the same way as the other optional objects: null when the key is
          // absent or holds null.
          __resellerServiceArea =
              bundle.get("resellerServiceArea") as ResellerServiceAreaV2Response?
        } else {
          throw UnsupportedOperationException(ResellerServiceAreaV2Response::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __resellerServiceArea = null
      }
      var __bookingReseller : ResellerResponse?
      if (bundle.containsKey("bookingReseller")) {
        if (Parcelable::class.java.isAssignableFrom(ResellerResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(ResellerResponse::class.java)) {
          __bookingReseller = bundle.get("bookingReseller") as ResellerResponse?
        } else {
          throw UnsupportedOperationException(ResellerResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __bookingReseller = null
      }
      var __locationName : String?
      if (bundle.containsKey("locationName")) {
        __locationName = bundle.getString("locationName")
      } else {
        __locationName = null
      }
      // Arguments are positional and follow the constructor's declaration order, not the order in
      // which the keys were read. Swapping two values of the same type, such as price and
      // discountPrice, would still compile but would mix them up.
      return CarDetailsFragmentArgs(__modelName,__selectedPackage,__carDetails,
          __selectedColorFromCarList,__price,__discountPrice,__color,__currentSelectedPackage,
          __selectedStartDate,__isExtend,__isSelfPickup,__availablePackages,__returnTask,__bookingId,
          __isShowIconClose,__resellerServiceArea,__bookingReseller,__locationName)
    }
  }
}
