/*
 * Holds the tax-invoice details attached to a payment, read from JSON by Gson and passed between
 * Android components as a Parcelable. Gson maps each property by its @SerializedName, and the
 * merchant and invoice type go through their own adapters. writeToParcel writes the fields in
 * constructor order, and Creator.createFromParcel reads them back in that same order into the
 * constructor's positional parameters, so the two must always be changed together. Enums travel as
 * their name strings and are rebuilt with valueOf, while the date travels as a Serializable.
 * equals, hashCode and toString all cover the same fifteen properties, including the private ones.
 */
package com.garteren.android.payment.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.threeten.bp.ZonedDateTime

/**
 * When requestedDate is omitted it takes the current clock time at construction, so two otherwise
 * identical instances built at different moments are not equal.
 */
class PaymentTaxInvoiceDetails(

  @SerializedName(value = "paymentId")
  private val paymentId: String = "",

  @SerializedName(value = "requestedDate")
  private val requestedDate: ZonedDateTime = ZonedDateTime.now(),

  @JsonAdapter(PaymentMerchantTypeAdapter::class, nullSafe = true)
  @SerializedName(value = "merchantType")
  private val merchant: PaymentMerchantType = PaymentMerchantType.UNKNOWN,

  @JsonAdapter(TaxInvoiceTypeAdapter::class, nullSafe = true)
  @SerializedName(value = "type")
  val type: TaxInvoiceType = TaxInvoiceType.COMPANY,

  @SerializedName(value = "taxId")
  val taxId: String = "",

  @SerializedName(value = "firstName")
  val firstName: String? = null,

  @SerializedName(value = "lastName")
  val lastName: String? = null,

  @SerializedName(value = "companyName")
  val companyName: String? = null,

  @SerializedName(value = "branchNumber")
  val branchNumber: String? = null,

  @SerializedName(value = "branchName")
  val branchName: String? = null,

  @SerializedName(value = "isHeadOffice")
  private val isHeadOffice: Boolean = false,

  @SerializedName(value = "email")
  val email: String = "",

  @SerializedName(value = "phoneNumber")
  val phoneNumber: String = "",

  @SerializedName(value = "address")
  val address: String = "",

  @SerializedName(value = "postalCode")
  private val postalCode: String = ""
) : Parcelable {

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order here is the read order in Creator.createFromParcel; swapping two writeString
   * calls silently swaps those values after unparcelling.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      writeString(paymentId)
      writeSerializable(requestedDate)
      // Enums are stored by name, so renaming a constant breaks unparcelling, because valueOf
      // throws IllegalArgumentException for a name it does not know.
      writeString(merchant.name)
      writeString(type.name)
      writeString(taxId)

      // These nullable strings may be written as null, and createFromParcel reads them without !!
      // so null survives the round trip.
      writeString(firstName)
      writeString(lastName)
      writeString(companyName)

      writeString(branchNumber)
      writeString(branchName)
      // The Boolean is stored as 1 or 0 and read back as readInt() != 0.
      writeInt(if (isHeadOffice) 1 else 0)

      writeString(email)
      writeString(phoneNumber)
      writeString(address)
      writeString(postalCode)
    }
  }

  /**
   * Compares every property, including the private ones; for the nullable strings, == treats two
   * nulls as equal.
   */
  override fun equals(other: Any?): Boolean = (this === other) ||
      when (other) {
        is PaymentTaxInvoiceDetails -> paymentId == other.paymentId
            && requestedDate == other.requestedDate
            && merchant == other.merchant
            && type == other.type
            && taxId == other.taxId

            && firstName == other.firstName
            && lastName == other.lastName
            && companyName == other.companyName

            && branchNumber == other.branchNumber
            && branchName == other.branchName
            && isHeadOffice == other.isHeadOffice

            && email == other.email
            && phoneNumber == other.phoneNumber
            && address == other.address
            && postalCode == other.postalCode
        else -> false
      }

  /**
   * Standard 31-multiplier hash over the same properties equals compares, with a null string
   * contributing 0, so equal objects always hash alike.
   */
  override fun hashCode(): Int {
    var result = paymentId.hashCode()
    result = 31 * result + requestedDate.hashCode()
    result = 31 * result + merchant.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + taxId.hashCode()
    result = 31 * result + (firstName?.hashCode() ?: 0)
    result = 31 * result + (lastName?.hashCode() ?: 0)
    result = 31 * result + (companyName?.hashCode() ?: 0)
    result = 31 * result + (branchNumber?.hashCode() ?: 0)
    result = 31 * result + (branchName?.hashCode() ?: 0)
    result = 31 * result + isHeadOffice.hashCode()
    result = 31 * result + email.hashCode()
    result = 31 * result + phoneNumber.hashCode()
    result = 31 * result + address.hashCode()
    result = 31 * result + postalCode.hashCode()
    return result
  }

  override fun toString(): String {
    return "PaymentTaxInvoiceDetails(" +
        "paymentId=$paymentId, " +
        "requestedDate=$requestedDate, " +
        "merchant=$merchant, " +
        "type=$type, " +
        "taxId=$taxId, " +
        "firstName=$firstName, " +
        "lastName=$lastName, " +
        "companyName=$companyName, " +
        "branchNumber=$branchNumber, " +
        "branchName=$branchName, " +
        "isHeadOffice=$isHeadOffice, " +
        "email=$email, " +
        "phoneNumber=$phoneNumber, " +
        "address=$address, " +
        "postalCode=$postalCode" +
        ")"
  }

  class Creator : Parcelable.Creator<PaymentTaxInvoiceDetails> {
    /**
     * Each read must match the write order; !! throws NullPointerException if a non-null field
     * comes back null, and the cast fails if the serialized value is not a ZonedDateTime.
     */
    override fun createFromParcel(parcel: Parcel): PaymentTaxInvoiceDetails = PaymentTaxInvoiceDetails(
        parcel.readString()!!,
        parcel.readSerializable() as ZonedDateTime,
        PaymentMerchantType.valueOf(parcel.readString()!!),
        TaxInvoiceType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun newArray(size: Int): Array<PaymentTaxInvoiceDetails?> = arrayOfNulls(size)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentTaxInvoiceDetails> = Creator()

  }

}
