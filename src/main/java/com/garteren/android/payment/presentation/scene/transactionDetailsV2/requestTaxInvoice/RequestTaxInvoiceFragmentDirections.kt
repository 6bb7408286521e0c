/*
 * Builds the two navigation requests that leave the tax invoice request screen: one opens the
 * address picker with an optional province, and the other carries the whole invoice form onward.
 * The companion functions only forward their parameters into the nested data classes. Each data
 * class turns its fields into a new Bundle whenever arguments is read. Object fields are stored
 * after a runtime check as Parcelable or Serializable, while strings and booleans are put
 * directly, with nullable form fields travelling as null entries.
 */
package com.garteren.android.payment.presentation.scene.transactionDetailsV2.requestTaxInvoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.data.model.SubDistrictData
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.payment.presentation.scene.transactionDetails.model.RequestTaxInvoiceType
import com.pttplc.EVme.R
import java.io.Serializable

class RequestTaxInvoiceFragmentDirections private constructor() {
  /**
   * province defaults to null, so the picker can open with no preselection.
   * OpenAddressPickerLambda passes selectedAddress?.first, which is null whenever selectedAddress
   * is null.
   */
  data class ActionRequestTaxInvoiceFragmentToNavAddressSelectPicker(
    public val province: ProvinceData? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_requestTaxInvoiceFragment_to_nav_address_select_picker

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the other checks there is no else branch, so if ProvinceData implemented neither
        // interface the "province" key would be absent instead of throwing. A null province is
        // cast to a nullable type and stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(ProvinceData::class.java)) {
          result.putParcelable("province", this.province as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProvinceData::class.java)) {
          result.putSerializable("province", this.province as Serializable?)
        }
        return result
      }
  }

  /**
   * The seven personal and company fields are nullable and may be passed as null. The contact,
   * address and sub-district fields are required.
   */
  data class ActionRequestTaxInvoiceFragment2ToPriroTecFragment2(
    public val isEReceipt: Boolean,
    public val transactionDetails: PaymentTransactionDetails,
    public val fromCancellation: Boolean,
    public val requestType: RequestTaxInvoiceType,
    public val email: String,
    public val phoneNumber: String,
    public val addressDetails: String,
    public val subDistrict: SubDistrictData,
    public val personalTaxId: String?,
    public val personalFirstName: String?,
    public val personalLastName: String?,
    public val companyTaxId: String?,
    public val companyName: String?,
    public val companyBranchNumber: String?,
    public val companyBranchName: String?,
    public val isHeadOffice: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_requestTaxInvoiceFragment2_to_priroTecFragment2

    /**
     * The casts are guarded by the isAssignableFrom checks below, so the never-succeeds warning is
     * suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isEReceipt", this.isEReceipt)
        // If PaymentTransactionDetails, RequestTaxInvoiceType or SubDistrictData implements
        // neither interface, reading arguments throws UnsupportedOperationException partway
        // through. The entries already put into that Bundle are then discarded.
        if (Parcelable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
          result.putParcelable("transactionDetails", this.transactionDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
          result.putSerializable("transactionDetails", this.transactionDetails as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentTransactionDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromCancellation", this.fromCancellation)
        if (Parcelable::class.java.isAssignableFrom(RequestTaxInvoiceType::class.java)) {
          result.putParcelable("requestType", this.requestType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestTaxInvoiceType::class.java)) {
          result.putSerializable("requestType", this.requestType as Serializable)
        } else {
          throw UnsupportedOperationException(RequestTaxInvoiceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString accepts null, so a request with companyName null still produces a
        // "companyName" key whose value is null.
        result.putString("personalTaxId", this.personalTaxId)
        result.putString("personalFirstName", this.personalFirstName)
        result.putString("personalLastName", this.personalLastName)
        result.putString("companyTaxId", this.companyTaxId)
        result.putString("companyName", this.companyName)
        result.putString("companyBranchNumber", this.companyBranchNumber)
        result.putString("companyBranchName", this.companyBranchName)
        result.putString("email", this.email)
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("addressDetails", this.addressDetails)
        // Uses the same runtime check as transactionDetails and requestType. subDistrict is
        // non-null, so the cast never sees null.
        if (Parcelable::class.java.isAssignableFrom(SubDistrictData::class.java)) {
          result.putParcelable("subDistrict", this.subDistrict as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubDistrictData::class.java)) {
          result.putSerializable("subDistrict", this.subDistrict as Serializable)
        } else {
          throw UnsupportedOperationException(SubDistrictData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isHeadOffice", this.isHeadOffice)
        return result
      }
  }

  public companion object {
    /**
     * province is nullable here but has no default, so callers must pass null explicitly to skip
     * preselection.
     */
    public fun actionRequestTaxInvoiceFragmentToNavAddressSelectPicker(province: ProvinceData?):
        NavDirections = ActionRequestTaxInvoiceFragmentToNavAddressSelectPicker(province)

    public fun
        /**
         * Arguments are forwarded positionally in declaration order. Since many share the type
         * String?, swapping two of them would compile and put values under the wrong keys.
         */
        actionRequestTaxInvoiceFragment2ToPriroTecFragment2(isEReceipt: Boolean,
        transactionDetails: PaymentTransactionDetails, fromCancellation: Boolean, requestType:
        RequestTaxInvoiceType, email: String, phoneNumber: String, addressDetails: String,
        subDistrict: SubDistrictData, personalTaxId: String?, personalFirstName: String?,
        personalLastName: String?, companyTaxId: String?, companyName: String?,
        companyBranchNumber: String?, companyBranchName: String?, isHeadOffice: Boolean): NavDirections
        = ActionRequestTaxInvoiceFragment2ToPriroTecFragment2(isEReceipt, transactionDetails,
        fromCancellation, requestType, email, phoneNumber, addressDetails, subDistrict,
        personalTaxId, personalFirstName, personalLastName, companyTaxId, companyName,
        companyBranchNumber, companyBranchName, isHeadOffice)
  }
}
