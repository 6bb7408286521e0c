/*
 * Maps each My Profile row to a string key and to the view ids of its title, its optional
 * description and its right arrow. Each view id is worked out once per constant, on first access.
 */
package com.garteren.android.base.common.model

import androidx.annotation.Keep
import com.pttplc.EVme.R

//put data value that will be shown on My Profile Page
@Keep
enum class ProfileLabel (val id: String) {

    FULLNAME("full_name"),

    PHONENUMBER("phone_number"),

    ADDRESS("address"),

    PAYMENT("payment"),

    IDENTITY_DOCUMENT("identity_document"),

    TRANSACTION_HISTORY("transaction_history");

    /**
     * This when has no else branch, so it must stay exhaustive. A new constant will not compile
     * until it gets a title id here and an arrow id in arrowNamingId.
     */
    val titleNamingId: Int by lazy {
        when (this) {
            FULLNAME -> R.id.my_profile__name_title_txt
            PHONENUMBER -> R.id.my_profile__phone_title_txt
            ADDRESS -> R.id.my_profile__home_address_title_txt
            PAYMENT -> R.id.my_profile__payment_title_txt
            IDENTITY_DOCUMENT -> R.id.my_profile__document_kyc_title_txt
            TRANSACTION_HISTORY -> R.id.my_profile__transaction_history_title_txt
        }
    }

    // Only some labels show a description
    val descNamingId: Int? by lazy {
        // Identity document and transaction history rows have no description view, so they yield
        // null and callers must handle that case.
        when (this) {
            FULLNAME -> R.id.my_profile__name_desc_txt
            PHONENUMBER -> R.id.my_profile__phone_desc_txt
            ADDRESS -> R.id.my_profile__home_address_desc_txt
            PAYMENT -> R.id.my_profile__payment_desc_txt
            else -> null
        }
    }

    val arrowNamingId: Int by lazy {
        when (this) {
            FULLNAME -> R.id.my_profile__name_arrow_right_img
            PHONENUMBER -> R.id.my_profile__phone_arrow_right_img
            ADDRESS -> R.id.my_profile__home_address_arrow_right_img
            PAYMENT -> R.id.my_profile__payment_arrow_right_img
            IDENTITY_DOCUMENT -> R.id.my_profile__document_kyc_arrow_right_img
            TRANSACTION_HISTORY -> R.id.my_profile__transaction_history_arrow_right_img
        }
    }
}
