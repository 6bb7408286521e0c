/*
 * Holds one customer activity entry that Gson fills from JSON, with custom adapters for the domain
 * and icon type, and lets it pass between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must agree field by field and in the same order. Nullable enums go into
 * the parcel as an int flag followed by the enum name when present, and the four date-times go
 * through Java serialization. CREATOR is the static field the framework looks up to rebuild
 * instances.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.base.common.enum_.ActivityDomainAdapter
import com.garteren.android.base.common.enum_.IconTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import app.model.ActivityDomain
import app.model.ActivityIconType
import org.threeten.bp.ZonedDateTime

/**
 * The date-time defaults are evaluated each time the constructor runs without them, so they hold
 * the moment of construction rather than a fixed value.
 */
data class CustomerActivity(
    @SerializedName("id") private val id: String? = "",
    @SerializedName("customerId") private val customerId: String? = "",
    @SerializedName("domain") @JsonAdapter(value = ActivityDomainAdapter::class, nullSafe = true) val domain: ActivityDomain? = ActivityDomain.EV_CHARGING,
    @SerializedName("iconUrl") val iconUrl: String? = "",
    @SerializedName("iconType") @JsonAdapter(value = IconTypeAdapter::class, nullSafe = true) val iconType: ActivityIconType? = ActivityIconType.IMAGE,
    @SerializedName("titleEn") val titleEn: String? = "",
    @SerializedName("titleTh") val titleTh: String? = "",
    @SerializedName("descriptionEn") val descriptionEn: String? = "",
    @SerializedName("descriptionTh") val descriptionTh: String? = "",
    @SerializedName("deeplinkUrl") val deeplinkUrl: String? = "",
    @SerializedName("startDateTime") private val startDateTime: ZonedDateTime? = ZonedDateTime.now(),
    @SerializedName("endDateTime") private val endDateTime: ZonedDateTime? = ZonedDateTime.now(),
    @SerializedName("createDate") private val createDate: ZonedDateTime? = ZonedDateTime.now(),
    @SerializedName("updateDate") private val updateDate: ZonedDateTime? = ZonedDateTime.now(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(customerId)
        // A flag of 0 means no name follows, and 1 means a name string follows; createFromParcel
        // reads the int first to decide whether to read a string.
        if (domain == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The name is read back with ActivityDomain.valueOf, which throws if this constant is
            // renamed or removed.
            parcel.writeString(domain.name)
        }
        parcel.writeString(iconUrl)
        // This uses the same flag-then-name layout as domain, so a null iconType adds only the int
        // 0 to the parcel.
        if (iconType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(iconType.name)
        }
        parcel.writeString(titleEn)
        parcel.writeString(titleTh)
        parcel.writeString(descriptionEn)
        parcel.writeString(descriptionTh)
        parcel.writeString(deeplinkUrl)
        // A null timestamp is written as null and read back as null, so the four nullable fields
        // round-trip unchanged.
        parcel.writeSerializable(startDateTime)
        parcel.writeSerializable(endDateTime)
        parcel.writeSerializable(createDate)
        parcel.writeSerializable(updateDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reads must follow the exact order of writeToParcel, because shifting one read misaligns
     * every later field.
     */
    class Creator : Parcelable.Creator<CustomerActivity> {
        override fun createFromParcel(parcel: Parcel): CustomerActivity {
            // For example, with domain null the parcel holds 0 with no string after it, so the
            // next readString returns iconUrl; a flag of 1 with a missing name would fail on the
            // !! assertion.
            return CustomerActivity(
                id = parcel.readString(),
                customerId = parcel.readString(),
                domain = if (parcel.readInt() == 0) null else ActivityDomain.valueOf(parcel.readString()!!),
                iconUrl = parcel.readString(),
                iconType = if (parcel.readInt() == 0) null else ActivityIconType.valueOf(parcel.readString()!!),
                titleEn = parcel.readString(),
                titleTh = parcel.readString(),
                descriptionEn = parcel.readString(),
                descriptionTh = parcel.readString(),
                deeplinkUrl = parcel.readString(),
                startDateTime = parcel.readSerializable() as ZonedDateTime?,
                endDateTime = parcel.readSerializable() as ZonedDateTime?,
                createDate = parcel.readSerializable() as ZonedDateTime?,
                updateDate = parcel.readSerializable() as ZonedDateTime?
            )
        }

        /**
         * The framework calls this for typed arrays, and the slots stay null until it fills them.
         */
        override fun newArray(size: Int): Array<CustomerActivity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerActivity> = Creator()
    }
}
