/*
 * Parcelable text and drawable resource ids for one document section: the header, passport,
 * national driver license, visa, work permit and credit card entries, plus the options and ID card
 * entries and a foreigner flag. The controller passes a whole instance to either the Thai or the
 * foreigner section model through documentData. Every field defaults to an empty string, 0 or
 * false.
 */
package com.garteren.android.rental.presentation.scene.requiredDocument.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequiredDocumentPrepareData (
    val title: String = "",
    val subTitle: String = "",
    val requiredHeader: String = "",
    val requiredPassport: String = "",
    @DrawableRes val requiredPassportIcon: Int = 0,
    val requiredNationalDriverLicense: String = "",
    @DrawableRes val requiredNationalDriverLicenseIcon: Int = 0,
    val requiredVisa: String = "",
    val requiredVisaDetail: String = "",
    @DrawableRes val requiredVisaIcon: Int = 0,
    val requiredWorkPermit: String = "",
    val requiredWorkPermitDetail: String = "",
    @DrawableRes val requiredWorkPermitIcon: Int = 0,
    val optionsHeader: String = "",
    val optionsUserDriver: String = "",
    @DrawableRes val optionsUserDriverIcon: Int = 0,
    @DrawableRes val idCardIcon: Int = 0,
    val idCard: String = "",
    val isForeignerCustomer: Boolean = false,
    @DrawableRes val requiredCreditCardIcon: Int = 0,
    val requiredCreditCard: String = "",
    val requiredCreditCardDescription: String = ""
) : Parcelable
