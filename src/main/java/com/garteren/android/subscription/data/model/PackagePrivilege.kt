/*
 * Models one privilege attached to a package: bilingual name, description and condition text,
 * validity dates, and usage counters. Gson deserializes it from JSON through the SerializedName
 * keys, and it is passed around as a Parcelable. writeToParcel and the Parcel constructor must
 * list the fields in the same order. Dates go through Java serialization, nullable strings are
 * written as plain strings, and the nullable period is written with a presence flag. The helper
 * checks sort a privilege by comparing type with PrivilegeCode values and treat it as used up once
 * its quota is consumed.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.garteren.android.subscription.common.PrivilegeCode
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

@Keep
data class PackagePrivilege(
  @SerializedName("id") val id: String = "",
  @SerializedName("type") val type: String = "",
  @SerializedName("subType") val subType: String? = "",
  @SerializedName("value") val value: String = "",
  @SerializedName("remark") val remark: String = "",
  @SerializedName("startDate") val startDate: ZonedDateTime? = null,
  @SerializedName("endDate") val endDate: ZonedDateTime? = null,
  @SerializedName("period") val period: Int? = null,
  @SerializedName("banner") val banner: String = "",
  @SerializedName("nameEn") val nameEn: String = "",
  @SerializedName("nameTh") val nameTh: String = "",
  @SerializedName("descriptionEn") val descriptionEn: String = "",
  @SerializedName("descriptionTh") val descriptionTh: String = "",
  @SerializedName("conditionEn") val conditionEn: String = "",
  @SerializedName("conditionTh") val conditionTh: String = "",
  @SerializedName("priority") val priority: Int = 0,
  @SerializedName("quota") val quota: Int = 0,
  @SerializedName("used") val used: Int = 0,
  @SerializedName("status") val status: String? = null,
  @SerializedName("createdDate") val createdDate: ZonedDateTime = ZonedDateTime.now(),
  @SerializedName("updatedDate") val updatedDate: ZonedDateTime? = null,
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readSerializable() as ZonedDateTime?,
    parcel.readSerializable() as ZonedDateTime?,
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString(),
    parcel.readSerializable() as ZonedDateTime,
    parcel.readSerializable() as ZonedDateTime?,
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(type)
    parcel.writeString(subType)
    parcel.writeString(value)
    parcel.writeString(remark)
    // writeSerializable accepts null, which readSerializable returns on read, so the nullable
    // dates need no separate flag.
    parcel.writeSerializable(startDate)
    parcel.writeSerializable(endDate)
    // presence flag, followed by the value when present
    if (period == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(period)
    }
    parcel.writeString(banner)
    parcel.writeString(nameEn)
    parcel.writeString(nameTh)
    parcel.writeString(descriptionEn)
    parcel.writeString(descriptionTh)
    parcel.writeString(conditionEn)
    parcel.writeString(conditionTh)
    parcel.writeInt(priority)
    parcel.writeInt(quota)
    parcel.writeInt(used)
    parcel.writeString(status)
    parcel.writeSerializable(createdDate)
    parcel.writeSerializable(updatedDate)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Compares only the raw type string with the code's type; subType is not considered.
   */
  fun isBenefit() = type == PrivilegeCode.BENEFIT.type
  fun isCoupon() = type == PrivilegeCode.COUPON.type
  /**
   * True only when at least one use is recorded and used equals quota. With quota 3 and used 3 it
   * is expired. With quota 0 and used 0 it is not. With quota 3 and used 4 it is also not, because
   * the check needs exact equality.
   */
  fun isExpired(): Boolean {
    return used > 0 && quota == used
  }

  companion object CREATOR : Parcelable.Creator<PackagePrivilege> {
    override fun createFromParcel(parcel: Parcel): PackagePrivilege {
      return PackagePrivilege(parcel)
    }

    override fun newArray(size: Int): Array<PackagePrivilege?> {
      return arrayOfNulls(size)
    }
  }

}
