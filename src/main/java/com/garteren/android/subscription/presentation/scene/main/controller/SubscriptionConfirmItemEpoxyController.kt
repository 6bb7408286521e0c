/*
 * Builds a confirmation row for each package whose type differs from the main type, showing its
 * name, its period with start and end dates, and its price. Dates start from inThai applied to the
 * current time. The end date adds the package period in months and is capped at the active main
 * package's end date when one is set. When voucher data lists the package with another net price,
 * that price is shown and the list price is struck through. identityUtil and the localized-string
 * view model must be set before data; the main package and voucher data may stay null.
 */
package com.garteren.android.subscription.presentation.scene.main.controller

import android.content.Context
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.payment.data.model.SellingProduct
import com.garteren.android.payment.presentation.scene.voucher.model.ValidatedVoucherData
import com.garteren.android.subscription.common.enum_.SubscriptionPackageType
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import com.garteren.android.subscription.data.model.SubscriptionPackage
import app.datetime.displayDMMMYY
import app.datetime.inThai
import app.datetime.currencyFormat
import app.util4.UserPreferences
import app.subscription.ui.subscriptionConfirmItem
import org.threeten.bp.ZonedDateTime

class SubscriptionConfirmItemEpoxyController(context: Context) : TypedEpoxyController<List<SubscriptionPackage>>() {

    override fun buildModels(data: List<SubscriptionPackage>) {
        val engLanguage = identityUtil.isEngLanguage
        val lsViewModel = lsViewModel
        data.mapIndexed { i, it ->
            if (it.packageType != SubscriptionPackageType.MAIN.code) {
                val startDate = inThai(ZonedDateTime.now()).displayDMMMYY(identityUtil.languageCode)
                var endDate: String? = null

                // An add-on never ends after the active main package
                if (activeMainPackage != null) {
                    // A 3-month add-on, when the main package ends in 2 months, shows the main
                    // package's end date instead of now plus 3 months.
                    if (inThai(ZonedDateTime.now()).plusMonths(it.period.toLong()).isAfter(activeMainPackage?.endDate)) {
                        endDate = activeMainPackage?.endDate?.let { it.displayDMMMYY(identityUtil.languageCode)
                        }
                    } else {
                        endDate = calculateEndDate(it)
                    }
                } else {
                    endDate = calculateEndDate(it)
                }

                val duration = "${it.period} ${lsViewModel.textMySubscriptionMonths.value} ($startDate - $endDate)"
                val price = "${currencyFormat(it.price, true, true)} ${lsViewModel.textTalnoTorThb.value}"
                subscriptionConfirmItem {
                    idWithVarargs("SUBSCRIPTION_CONFIRM_ITEM", i.toString())
                    localizedTitle((if (engLanguage) it.nameEn else null) ?: it.nameTh)
                    localizedDuration(duration)

                    val priceLocalizedData = applyLocalizedPrice(getDiscountedPackagePrice(it), price)
                    localizedPrice(priceLocalizedData.first)
                    localizedNetPrice(priceLocalizedData.second)
                }
            }
        }
    }

    lateinit var identityUtil: UserPreferences
    private lateinit var lsViewModel: LocalizedStringViewModel
    /**
     * Null means no cap, so the end date is now plus the package period.
     */
    private var activeMainPackage: CustomerActivePackageResponse? = null
    private var discountAddOnData: ValidatedVoucherData? = null

    fun setLsViewModel(lsViewModel: LocalizedStringViewModel) {
        this.lsViewModel = lsViewModel
    }

    fun setMainPackage(activePackage: CustomerActivePackageResponse?) {
        activeMainPackage = activePackage
    }

    fun setDiscountAddOnData(discountData: ValidatedVoucherData?) {
        discountAddOnData = discountData
    }

    private fun calculateEndDate(pack: SubscriptionPackage): String? {
        return inThai(ZonedDateTime.now()).plusMonths(pack.period.toLong()).displayDMMMYY(identityUtil.languageCode)
    }

    /**
     * Returns the text to show as the price and, only when a discounted price exists, the original
     * price struck through; with no discount the second value is null.
     */
    private fun applyLocalizedPrice(price: String?, localizedPrice: String): Pair<String, SpannableString?> {
        return Pair(
            price ?: localizedPrice,
            price?.let {
                SpannableString(localizedPrice).apply {
                    setSpan(StrikethroughSpan(), 0, localizedPrice.length, 0)
                }
            }
        )
    }

    // Price from the voucher calculation, only when it differs from the package price
    private fun getDiscountedPackagePrice(comparablePackage: SubscriptionPackage): String?{
        // Takes the first selling product whose id equals the package id; if none is found, there
        // is no discount.
        val matchingSellingProduct: SellingProduct? =
            discountAddOnData?.orderCalculationV2ResponseBody?.sellingProducts?.find {
                it.sellingProductId == comparablePackage.id
            }
        // An equal net price yields null, so no strikethrough is drawn.
        return matchingSellingProduct?.takeIf { it.netPrice != comparablePackage.price }?.netPrice?.let { currencyFormat(it, true, true) }?.let { "$it ${lsViewModel.textTalnoTorThb.value}" }
    }

}
