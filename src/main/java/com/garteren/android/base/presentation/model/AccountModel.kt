/*
 * Account data that Gson maps from JSON through @SerializedName and that passes between Android
 * components as a Parcelable. writeToParcel emits the fields in a fixed order, with a count before
 * the documents and a 0/1 flag before the optional phone. Creator.createFromParcel must read them
 * in exactly that order, or every later field is misread.
 */
package com.garteren.android.base.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.garteren.android.base.data.model.DocumentConsentModel
import com.google.gson.annotations.SerializedName
@Keep
data class AccountModel(
    @SerializedName("firebaseId")
    val firebaseId: String,
    @SerializedName("firstname")
    val firstName: String,
    @SerializedName("lastname")
    val lastName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("documents")
    val documents: List<DocumentConsentModel>,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("referrerCode")
    val referrerCode: String?,
    @SerializedName("phone")
    val phone: PhoneModel? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firebaseId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        // The size tells the reader how many document records follow: for two documents it writes
        // 2 and then two records.
        parcel.writeInt(documents.size)
        for (document in documents) {
            document.writeToParcel(parcel, flags)
        }
        parcel.writeString(locale)
        parcel.writeString(referrerCode)
        val phone = this.phone
        // Flag 0 means no phone follows; flag 1 means a PhoneModel record follows.
        if (phone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            phone.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AccountModel> {
        override fun createFromParcel(parcel: Parcel): AccountModel {
            val firebaseId = parcel.readString()!!
            val firstName = parcel.readString()!!
            val lastName = parcel.readString()!!
            val email = parcel.readString()!!
            val documentCount = parcel.readInt()
            // Presizes the list to the count read; a negative count makes ArrayList throw
            // IllegalArgumentException.
            val documents = ArrayList<DocumentConsentModel>(documentCount)
            repeat(documentCount) {
                documents.add(DocumentConsentModel(parcel.readString(), parcel.readInt() != 0)) // as @Parcelize writes it
            }
            val locale = parcel.readString()!!
            // referrerCode is nullable, so it is read without !!, while the other strings throw
            // NullPointerException if they are absent.
            val referrerCode = parcel.readString()
            val phone = if (parcel.readInt() == 0) null else PhoneModel.CREATOR.createFromParcel(parcel)

            return AccountModel(
                firebaseId,
                firstName,
                lastName,
                email,
                documents,
                locale,
                referrerCode,
                phone,
            )
        }

        override fun newArray(size: Int): Array<AccountModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountModel> = Creator()
    }
}
