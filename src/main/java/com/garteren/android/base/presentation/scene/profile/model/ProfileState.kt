/*
 * Holds the profile screen's state: the rows shown, the optional loyalty card, its loading and
 * error flags, and the localized texts. The state can be written to a Parcel and rebuilt from one.
 * The parcel constructor must read values in exactly the order that writeToParcel writes them, or
 * every later field is misread. loadProfileList builds the rows from user preferences and
 * localized strings but does not store them in profileItems.
 */
package com.garteren.android.base.presentation.scene.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.base.common.model.ProfileLabel
import com.garteren.android.base.data.model.LoyaltyProgram
import com.garteren.android.base.presentation.model.ProfileModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.util4.UserPreferences
import app.datetime.getFormattedCreditCard
import app.datetime.text

class ProfileState(
    val isBlueCardEnabled: Boolean,
    var profileItems: List<ProfileModel> = emptyList(),
    var blueCard: LoyaltyProgram? = null,
    var isBlueCardLoading: Boolean = true,
    var isLoadingBlueCardError: Boolean = false,
    val textBlueCard: String = "",
    val textAddBlueCard: String = "",
    val textPoints: String = "",
    val textCardNumber: String = "",
    val textUnableToDisplayBlueCardReview: String = "",
    val textLoadingBlueCardError: String = ""
) : Parcelable {
    /**
     * The item list is read as a count followed by that many items. The card is read as a presence
     * flag, where 0 means null and anything else means card data follows. A null string read back
     * becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        List(parcel.readInt()) { ProfileModel.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else LoyaltyProgram.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * Returns six rows in fixed order: name, phone, address, payment, identity document and
     * transaction history. A caller that wants the rows in this state must assign the result to
     * profileItems itself.
     */
    fun loadProfileList(
        identityUtil: UserPreferences,
        lsViewModel: LocalizedStringViewModel,
        displayPaymentHistory: Boolean
    ): List<ProfileModel> {
        val phoneNumber = identityUtil.phoneNumber
        val address = identityUtil.address
        val lastDigit = identityUtil.lastDigit
        // The name row joins first and last name with a space, so two empty names give " ".
        return listOf(
            ProfileModel(
                ProfileLabel.FULLNAME,
                lsViewModel.textTalnoTorName.text(),
                identityUtil.firstName + " " + identityUtil.lastName
            ),
            ProfileModel(
                ProfileLabel.PHONENUMBER,
                lsViewModel.textTalnoTorPhoneNumber.text(),
                if (phoneNumber.isBlank())
                    lsViewModel.textTalnoTorAddPhoneNumber.text()
                else
                    phoneNumber
            ),
            ProfileModel(
                ProfileLabel.ADDRESS,
                lsViewModel.textTalnoTorAddress.text(),
                if (address.isBlank())
                    lsViewModel.textTalnoTorAddAddress.text()
                else
                    address
            ),
            ProfileModel(
                ProfileLabel.PAYMENT,
                lsViewModel.textTalnoTorPayment.text(),
                if (lastDigit.isBlank())
                    lsViewModel.textTalnoTorAddCreditCard.text()
                else
                    lastDigit.getFormattedCreditCard()
            ),
            ProfileModel(
                ProfileLabel.IDENTITY_DOCUMENT,
                lsViewModel.textTalnoTorVerifiedDocuments.text(),
                null
            ),
            ProfileModel(
                ProfileLabel.TRANSACTION_HISTORY,
                lsViewModel.talnoTorTransactionHistory.text(),
                null,
                displayPaymentHistory
            )
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isBlueCardEnabled) 1 else 0)
        // The size is written before the items so the reader knows how many items to create.
        parcel.writeInt(profileItems.size)
        for (item in profileItems) {
            item.writeToParcel(parcel, flags)
        }
        // The property is copied into a local value so the null check smart-casts, because
        // blueCard is a var.
        val card = blueCard
        // The 0 or 1 flag lets the constructor tell a null card apart from card data.
        if (card == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            card.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isBlueCardLoading) 1 else 0)
        parcel.writeInt(if (isLoadingBlueCardError) 1 else 0)
        parcel.writeString(textBlueCard)
        parcel.writeString(textAddBlueCard)
        parcel.writeString(textPoints)
        parcel.writeString(textCardNumber)
        parcel.writeString(textUnableToDisplayBlueCardReview)
        parcel.writeString(textLoadingBlueCardError)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android's Parcelable contract looks up a static field
     * by that name.
     */
    companion object CREATOR : Parcelable.Creator<ProfileState> {
        override fun createFromParcel(parcel: Parcel): ProfileState {
            return ProfileState(parcel)
        }

        override fun newArray(size: Int): Array<ProfileState?> {
            return arrayOfNulls(size)
        }
    }
}
