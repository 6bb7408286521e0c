/*
 * Represents one payment entry (id, amount, currency, transaction type, merchant and date), read
 * from JSON by Gson and passed between components as a Parcelable. It also carries a mutable
 * isNewMonth flag, which has no @SerializedName, and an icon drawable chosen from the merchant.
 * writeToParcel and Creator.createFromParcel must keep the same field order. isNewMonth is part of
 * the parcel, equals and hashCode, so setting it changes both the equality and the hash of an
 * instance.
 */
package com.garteren.android.payment.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import com.pttplc.EVme.R

import org.threeten.bp.ZonedDateTime

/**
 * isNewMonth is the only var; changing it while the instance is a HashMap key or HashSet member
 * breaks lookups, because hashCode reads it.
 */
class PaymentTransaction(
    @SerializedName(value = "paymentId")
    val paymentId: String = "",

    @SerializedName(value = "amount")
    val amount: Double = 0.0,

    @SerializedName(value = "currency")
    private val currency: String = "",

    @JsonAdapter(PaymentTransactionTypeAdapter::class, nullSafe = true)
    @SerializedName(value = "type")
    val type: PaymentTransactionType = PaymentTransactionType.CHARGE,

    @JsonAdapter(PaymentMerchantTypeAdapter::class, nullSafe = true)
    @SerializedName(value = "merchant")
    val merchant: PaymentMerchantType = PaymentMerchantType.UNKNOWN,

    @SerializedName(value = "paymentDate")
    val paymentDate: ZonedDateTime = ZonedDateTime.now(),

    var isNewMonth: Boolean = false
) : Parcelable {

  /**
   * Must match the read order in Creator.createFromParcel; enums are written by name and the date
   * as a Serializable.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(paymentId)
    parcel.writeDouble(amount)
    parcel.writeString(currency)
    parcel.writeString(type.name)
    parcel.writeString(merchant.name)
    parcel.writeSerializable(paymentDate)
    parcel.writeInt(if (isNewMonth) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Computed on first access and then cached; merchant is a val, so the cache cannot go stale, and
   * after unparcelling it is rebuilt on demand. Adding a PaymentMerchantType constant makes this
   * when non-exhaustive, so compilation fails until a branch is added.
   */
  val icon: Int by lazy {
    when (merchant) {
      PaymentMerchantType.RENTAL -> R.drawable.ic_transaction_rental
      PaymentMerchantType.RENT -> R.drawable.ic_flexi_rental
      PaymentMerchantType.SUBSCRIPTION -> R.drawable.ic_transaction_subscription
      PaymentMerchantType.CAR_COMMERCE -> R.drawable.ic_transaction_car_comerce
      PaymentMerchantType.EV_CHARGING -> R.drawable.ic_transaction_ev_charging
      PaymentMerchantType.UNKNOWN -> R.drawable.ic_transaction_undefined
    }
  }

  override fun equals(other: Any?): Boolean = (this === other) ||
      when (other) {
        is PaymentTransaction -> paymentId == other.paymentId
            && amount.compareTo(other.amount) == 0
            && currency == other.currency
            && type == other.type
            && merchant == other.merchant
            && paymentDate == other.paymentDate
            && isNewMonth == other.isNewMonth
        else -> false
      }

  override fun hashCode(): Int {
    var result = paymentId.hashCode()
    result = 31 * result + amount.hashCode()
    result = 31 * result + currency.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + merchant.hashCode()
    result = 31 * result + paymentDate.hashCode()
    result = 31 * result + isNewMonth.hashCode()
    return result
  }

  override fun toString(): String {
    return "PaymentTransaction(" +
        "paymentId=$paymentId, " +
        "amount=$amount, " +
        "currency=$currency, " +
        "type=$type, " +
        "merchant=$merchant, " +
        "paymentDate=$paymentDate, " +
        "isNewMonth=$isNewMonth" +
        ")"
  }

  class Creator : Parcelable.Creator<PaymentTransaction> {
    /**
     * Reads in write order; !! throws on a null string, and valueOf throws
     * IllegalArgumentException for an unknown enum name.
     */
    override fun createFromParcel(parcel: Parcel): PaymentTransaction = PaymentTransaction(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        PaymentTransactionType.valueOf(parcel.readString()!!),
        PaymentMerchantType.valueOf(parcel.readString()!!),
        parcel.readSerializable() as ZonedDateTime,
        parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<PaymentTransaction?> = arrayOfNulls(size)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentTransaction> = Creator()

  }

}
