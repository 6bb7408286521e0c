package com.garteren.android.car_rental.data.model.prepare_to_pickup

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * The documents a customer brings to the car pick-up: the required ones (ID card for local
 * customers; passport, national driver licence, visa and work permit for foreigners) and the
 * optional driver licence, each with its text and icon.
 */
@Parcelize
data class PrepareDocument(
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
    val idCard: String = "",
    @DrawableRes val idCardIcon: Int = 0,
    val isForeignerCustomer: Boolean = false,
) : Parcelable
