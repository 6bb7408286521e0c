/*
 * Builds the navigation action from the payment screen to the booking success screen. The
 * companion factory is the only way to create the private data class. That class carries the
 * action id and packs its fields into a Bundle keyed by parameter name. Object fields go in as
 * Parcelable or Serializable, chosen at runtime by which interface their class implements. Strings
 * and booleans are put in directly.
 */
package com.garteren.android.car_rental.presentation.scene.payment

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response
import com.pttplc.EVme.R
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so only the companion is used.
 */
class BookingPaymentFragmentDirections private constructor() {
  /**
   * Seven values are required and five have defaults. Being a data class, two actions with equal
   * fields compare equal.
   */
  private data class ActionBookingPaymentFragmentToBookingSuccessFragment(
    val selectedPackage: CarPackagePrice,
    val selectedStartDate: FlexibleDateTime,
    val chargedPrice: String,
    val price: String,
    val carModel: CarModelResponse,
    val bookingDetailId: String,
    val bookingId: String,
    val isExtend: Boolean = false,
    val discountPrice: String? = null,
    val isFromDeeplink: Boolean = false,
    val isSelfPickUp: Boolean = false,
    val resellerServiceArea: ResellerServiceAreaV2Response? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookingPaymentFragment_to_bookingSuccessFragment

    /**
     * A new Bundle is built on every read of arguments.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is written as
        // Parcelable. A class that implements neither throws UnsupportedOperationException when
        // arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(CarPackagePrice::class.java)) {
          result.putParcelable("selectedPackage", this.selectedPackage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarPackagePrice::class.java)) {
          result.putSerializable("selectedPackage", this.selectedPackage as Serializable)
        } else {
          throw UnsupportedOperationException(CarPackagePrice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(FlexibleDateTime::class.java)) {
          result.putParcelable("selectedStartDate", this.selectedStartDate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlexibleDateTime::class.java)) {
          result.putSerializable("selectedStartDate", this.selectedStartDate as Serializable)
        } else {
          throw UnsupportedOperationException(FlexibleDateTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("chargedPrice", this.chargedPrice)
        result.putBoolean("isExtend", this.isExtend)
        result.putString("price", this.price)
        // A null discountPrice is stored as a null string under its key, not left out.
        result.putString("discountPrice", this.discountPrice)
        if (Parcelable::class.java.isAssignableFrom(CarModelResponse::class.java)) {
          result.putParcelable("carModel", this.carModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarModelResponse::class.java)) {
          result.putSerializable("carModel", this.carModel as Serializable)
        } else {
          throw UnsupportedOperationException(CarModelResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromDeeplink", this.isFromDeeplink)
        result.putBoolean("isSelfPickUp", this.isSelfPickUp)
        // This field has no else branch. If the class implements neither interface, the key is
        // left out instead of throwing, and a null value is written as null through whichever
        // branch matched.
        if (Parcelable::class.java.isAssignableFrom(ResellerServiceAreaV2Response::class.java)) {
          result.putParcelable("resellerServiceArea",
              this.resellerServiceArea as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResellerServiceAreaV2Response::class.java)) {
          result.putSerializable("resellerServiceArea",
              this.resellerServiceArea as Serializable?)
        }
        result.putString("bookingDetailId", this.bookingDetailId)
        result.putString("bookingId", this.bookingId)
        return result
      }
  }

  companion object {
    /**
     * Calling with only the seven required values gives isExtend false, discountPrice null,
     * isFromDeeplink false, isSelfPickUp false and resellerServiceArea null. The return type is
     * NavDirections, so callers see only actionId and arguments.
     */
    fun actionBookingPaymentFragmentToBookingSuccessFragment(
      selectedPackage: CarPackagePrice,
      selectedStartDate: FlexibleDateTime,
      chargedPrice: String,
      price: String,
      carModel: CarModelResponse,
      bookingDetailId: String,
      bookingId: String,
      isExtend: Boolean = false,
      discountPrice: String? = null,
      isFromDeeplink: Boolean = false,
      isSelfPickUp: Boolean = false,
      resellerServiceArea: ResellerServiceAreaV2Response? = null,
    ): NavDirections =
        ActionBookingPaymentFragmentToBookingSuccessFragment(selectedPackage, selectedStartDate,
        chargedPrice, price, carModel, bookingDetailId, bookingId, isExtend, discountPrice,
        isFromDeeplink, isSelfPickUp, resellerServiceArea)
  }
}
