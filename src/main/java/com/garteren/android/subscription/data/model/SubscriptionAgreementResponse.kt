/*
 * Carries a versioned agreement text in Thai and English with its creation and update times. Gson
 * fills it from JSON, and it can be passed as a Parcel. The private Parcel constructor reads the
 * six fields in exactly the order writeToParcel writes them, so both sides must change together.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField
import org.threeten.bp.ZonedDateTime

@Keep
data class SubscriptionAgreementResponse(
  @SerializedName("id")
  val id: String = "",
  @SerializedName("version")
  val version: String = "",
  @SerializedName("agreementTh")
  val agreementTh: String = "",
  @SerializedName("agreementEn")
  val agreementEn: String = "",
  @SerializedName("createdDate")
  val createdDate: ZonedDateTime = ZonedDateTime.now(),
  @SerializedName("updatedDate")
  val updatedDate: ZonedDateTime? = null
) : Parcelable {

  /**
   * Both dates travel as Java-serialized ZonedDateTime objects. The cast for createdDate fails if
   * a null was written, while updatedDate may come back null.
   */
  private constructor(p: Parcel) : this(
    p.readString()!!,
    p.readString()!!,
    p.readString()!!,
    p.readString()!!,
    p.readSerializable() as ZonedDateTime,
    p.readSerializable() as ZonedDateTime?
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(id)
    writeString(version)
    writeString(agreementTh)
    writeString(agreementEn)
    writeSerializable(createdDate)
    writeSerializable(updatedDate)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SubscriptionAgreementResponse> {
      override fun createFromParcel(source: Parcel) = SubscriptionAgreementResponse(source)

      override fun newArray(size: Int) = arrayOfNulls<SubscriptionAgreementResponse?>(size)
    }

  }
}
