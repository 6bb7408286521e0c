/*
 * Builds the navigation actions that leave the tax invoice request screen: one carries the whole
 * filled-in request to the next destination, the other opens the address picker with an optional
 * province. Callers use the companion factory methods, which return data classes implementing
 * NavDirections. Each data class pairs a fixed action id with an arguments getter. That getter
 * puts every field into a Bundle under a key equal to its property name, and the receiving
 * destination must read the values by those same keys.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.data.model.SubDistrictData
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.payment.presentation.scene.transactionDetails.model.RequestTaxInvoiceType
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * The private constructor blocks instances, so the companion methods are the only entry point.
 */
class RequestTaxInvoiceNavDirections private constructor() {
  companion object RequestTaxInvoiceActions {
    /**
     * Every parameter is required here, though the nullable strings may be null.
     */
    public fun actionRequestTaxInvoiceFragmentToPriroTecFragment(
      transactionDetails: PaymentTransactionDetails,
      fromCancellation: Boolean,
      requestType: RequestTaxInvoiceType,
      email: String,
      phoneNumber: String,
      addressDetails: String,
      subDistrict: SubDistrictData,
      personalTaxId: String?,
      personalFirstName: String?,
      personalLastName: String?,
      companyTaxId: String?,
      companyName: String?,
      companyBranch: String?,
      isHeadOffice: Boolean
    ): NavDirections = ActionRequestTaxInvoiceFragmentToPriroTecFragment(transactionDetails, fromCancellation, requestType,
        email, phoneNumber, addressDetails, subDistrict, personalTaxId, personalFirstName,
        personalLastName, companyTaxId, companyName, companyBranch, isHeadOffice)

    /**
     * AddressPickerNavigator passes selectedAddress?.first, so province is null until an address
     * has been chosen.
     */
    public fun actionRequestTaxInvoiceFragmentToNavAddressSelectPicker(province: ProvinceData?):
        NavDirections = ActionRequestTaxInvoiceFragmentToNavAddressSelectPicker(province)
  }

  /**
   * Being a data class, two actions with equal values in all fourteen fields compare equal.
   */
  data class ActionRequestTaxInvoiceFragmentToPriroTecFragment(
    public val transactionDetails: PaymentTransactionDetails,
    public val fromCancellation: Boolean,
    public val requestType: RequestTaxInvoiceType,
    public val `email`: String,
    public val phoneNumber: String,
    public val addressDetails: String,
    public val subDistrict: SubDistrictData,
    public val personalTaxId: String?,
    public val personalFirstName: String?,
    public val personalLastName: String?,
    public val companyTaxId: String?,
    public val companyName: String?,
    public val companyBranch: String?,
    public val isHeadOffice: Boolean
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_requestTaxInvoiceFragment_to_priroTecFragment

    /**
     * The getter builds a new Bundle on every read, so editing a returned Bundle does not change
     * later reads.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The check looks at the declared class, not the runtime object, so every instance takes the
      // same branch; when a class implements both interfaces, Parcelable wins.
      if (Parcelable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
        result.putParcelable("transactionDetails", this.transactionDetails as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
        result.putSerializable("transactionDetails", this.transactionDetails as Serializable)
      } else {
        // The failure surfaces only when arguments is read, not when the action is constructed.
        throw UnsupportedOperationException(PaymentTransactionDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("fromCancellation", this.fromCancellation)
      // An enum type that does not implement Parcelable would take the Serializable branch, since
      // Java enums are Serializable.
      if (Parcelable::class.java.isAssignableFrom(RequestTaxInvoiceType::class.java)) {
        result.putParcelable("requestType", this.requestType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RequestTaxInvoiceType::class.java)) {
        result.putSerializable("requestType", this.requestType as Serializable)
      } else {
        throw UnsupportedOperationException(RequestTaxInvoiceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null string is still stored, so the key is present and the receiver reads null.
      result.putString("personalTaxId", this.personalTaxId)
      result.putString("personalFirstName", this.personalFirstName)
      result.putString("personalLastName", this.personalLastName)
      result.putString("companyTaxId", this.companyTaxId)
      result.putString("companyName", this.companyName)
      result.putString("companyBranch", this.companyBranch)
      result.putString("email", this.`email`)
      result.putString("phoneNumber", this.phoneNumber)
      result.putString("addressDetails", this.addressDetails)
      if (Parcelable::class.java.isAssignableFrom(SubDistrictData::class.java)) {
        result.putParcelable("subDistrict", this.subDistrict as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SubDistrictData::class.java)) {
        result.putSerializable("subDistrict", this.subDistrict as Serializable)
      } else {
        throw UnsupportedOperationException(SubDistrictData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isHeadOffice", this.isHeadOffice)
      return result
    }
  }

  /**
   * The default of null lets the action be built with no arguments at all.
   */
  data class ActionRequestTaxInvoiceFragmentToNavAddressSelectPicker(
    public val province: ProvinceData? = null
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_requestTaxInvoiceFragment_to_nav_address_select_picker

    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ProvinceData::class.java)) {
        // The cast is to a nullable type so that a null province is stored as a null value; a cast
        // to non-null Parcelable would throw on null.
        result.putParcelable("province", this.province as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ProvinceData::class.java)) {
        // There is no throwing else branch, so if ProvinceData implemented neither interface, the
        // Bundle would come back without a province key.
        result.putSerializable("province", this.province as Serializable?)
      }
      return result
    }
  }
}
