/*
 * Lets the user pick a payment method and confirm payment again after a failed charging payment,
 * on a screen built from the charging summary layout. init must run once the view exists: it sets
 * the fixed localized labels, wires throttled clicks and observes the payment-fail view model with
 * the view lifecycle owner. Each emission goes to a small action or binder object built with this
 * fragment, and the public setters below write station, car, per-tariff usage and order totals
 * into the binding. A payment method chosen on another screen comes back through the back-stack
 * entry's saved state and is passed to the view model.
 */
package com.garteren.android.ev_charging_station.presentation.scene.paymentfail

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import app.binding.ChargingSummaryBinding
import app.charging.model.AccountType
import app.charging.model.PriceDetail
import app.charging.model.PriceType
import app.datetime.loadImage
import app.datetime.onClickThrottle
import app.datetime.currencyFormat
import app.datetime.getSpannableStringWithRedAsterisk
import app.datetime.text
import app.payment.fail.ConfirmPaymentAction
import app.payment.fail.PaymentErrorVisibilityAction
import app.payment.fail.PaymentErrorMessageAction
import app.payment.fail.PaymentFailBackListener
import app.payment.fail.PaymentMethodLabelAction
import app.payment.fail.RepayResultHandler
import app.payment.fail.SelectPaymentMethodAction
import app.payment.fail.StationInfoBinder
import app.payment.fail.OrderPriceBinder
import io.reactivex.rxjava3.kotlin.plusAssign
import app.util4.UserPreferences
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R
import javax.inject.Inject

class EvChargingStationPaymentFailFragment :
    PaymentFailHiltFragment(R.layout.fragment_ev_charging_station_payment_fail) {

    /**
     * Every method below writes through this binding, so they are only usable while the fragment's
     * view exists.
     */
    val bindingRePay by viewBinding(ChargingSummaryBinding::bind)
    /**
     * Activity-scoped, so the localized strings are shared with the host activity and its other
     * fragments, while the payment-fail view model below belongs to this fragment alone.
     */
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    val paymentFailViewModel by viewModels<EvChargingStationPaymentFailViewModel>()

    @Inject
    lateinit var identityUtil: UserPreferences

    companion object {}

    /**
     * Appends the fragment-scoped view model to whatever list the base class already returns,
     * keeping the base entries first.
     */
    override fun getViewModelList(): List<ViewModel> = super.getViewModelList() + paymentFailViewModel

    override fun init() {
        // The flag is set before the white status bar colour is applied, so both are in place when
        // the bar is redrawn.
        shouldChangeStatusBarTintToDark = true
        setStatusBarColor(R.color.white)
        bindingRePay.toolbar.apply {
            setBackgroundTransparent()
            setBackButtonColor(R.color.magnetic_grey)
            setTitleTextColor(R.color.magnetic_grey)
            setMessageTitle(text(lsViewModel.textEvChargingStationPaymentFailTitle))
            setListener(PaymentFailBackListener(this@EvChargingStationPaymentFailFragment))
        }

        // onClickThrottle returns a disposable that is added to subscriptions, so the click
        // handling can be disposed together with the fragment's other subscriptions.
        subscriptions += onClickThrottle(bindingRePay.viewPaymentMethod.paymentMethodContainer) {
            SelectPaymentMethodAction(this@EvChargingStationPaymentFailFragment).invoke()
        }

        // A fresh ConfirmPaymentAction is built on every accepted click; it keeps no state between
        // taps.
        subscriptions += onClickThrottle(bindingRePay.btnConfirmPayment) {
            ConfirmPaymentAction(this@EvChargingStationPaymentFailFragment).invoke()
        }

        bindingRePay.viewQuabeNexHeader.apply {
            iconImage.setImageResource(R.drawable.ic_charging_details)
            // Reads the LiveData's current value only once, so later changes to the string are not
            // reflected here, and a null value shows as empty text.
            labelText.setText(lsViewModel.textEvChargingStationConfirmChargingDetailsTitle.value.orEmpty())
        }
        bindingRePay.viewPaymentDetailHeader.apply {
            iconImage.setImageResource(R.drawable.ic_payment_detail)
            labelText.setText(lsViewModel.textEvChargingStationConfirmPaymentDetailsTitle.value.orEmpty())
        }
        bindingRePay.providerTitleTxt.setText(lsViewModel.textEvChargingStationConfirmProvideTitle.value.orEmpty())
        bindingRePay.chargerIdTitleTxt.setText(lsViewModel.textEvChargingStationConfirmChargerIdTitle.value.orEmpty())
        bindingRePay.connectorTypeTitleTxt.setText(lsViewModel.textEvChargingStationConfirmConnectorTypeTitle.value.orEmpty())
        bindingRePay.connectorIdTitleTxt.setText(lsViewModel.textEvChargingStationConfirmConnectorIdTitle.value.orEmpty())
        bindingRePay.chargingPriceTitleTxt.setText(lsViewModel.textEvChargingStationConfirmChargePriceTitle.value.orEmpty())
        bindingRePay.stationTitleTxt.setText(lsViewModel.textEvChargingStationConfirmStationNameTitle.value.orEmpty())
        bindingRePay.evInfoTitleTxt.setText(lsViewModel.textEvChargingStationConfirmEvInformationTitle.value.orEmpty())
        bindingRePay.carBadgeTxt.setText(lsViewModel.textEvChargingStationSelectEVEVmeRentalTitle.value.orEmpty())
        bindingRePay.viewPaymentMethod.apply {
            // The label is a spannable from getSpannableStringWithRedAsterisk rather than a plain
            // string, which is why it is assigned to text instead of passed to setText.
            paymentMethodLabel.text = getSpannableStringWithRedAsterisk(
                lsViewModel.textCommonPayMethods.value.orEmpty(),
                requireContext()
            )
            paymentMethodValue.setText(lsViewModel.paymentMethodTitle.value.orEmpty())
            // The card icon starts hidden; the selectedPaymentMethod observer below is the only
            // place in this file that reacts to a chosen method.
            paymentMethodCardIcon.isVisible = false
        }
        bindingRePay.tvErrorConfirmCharging.setText(text(lsViewModel.textEvChargingStationPaymentFailPayError))
        bindingRePay.btnConfirmPayment.setText(text(lsViewModel.textEvChargingStationPaymentFailPaymentConfirm))
        bindingRePay.tvTotalTitle.setText(text(lsViewModel.textEvChargingStationPaymentFailTotal))
        bindingRePay.tvTotalBaht.setText(text(lsViewModel.commonThb))
        bindingRePay.viewPaymentSummaryHeader.apply {
            iconImage.setImageResource(R.drawable.ic_payment_summary)
            labelText.setText(lsViewModel.textEvChargingStationPaymentFailSummaryTitle.value.orEmpty())
        }
        // The net total row reuses the same localized title as tvTotalTitle.
        bindingRePay.tvNetTotalTitle.setText(text(lsViewModel.textEvChargingStationPaymentFailTotal))
        bindingRePay.tvNetTotalVat.setText(text(lsViewModel.textEvChargingStationPaymentIncludeVat))
        bindingRePay.tvDiscountTitle.setText(text(lsViewModel.textEvChargingStationPaymentFailDiscount))
        bindingRePay.tvBookingFeeTitle.setText(text(lsViewModel.textEvChargingStationPaymentFailBookingFee))
        bindingRePay.tvCarParkFeeTitle.setText(text(lsViewModel.textEvChargingStationPaymentFailCarParkFee))
        bindingRePay.tvSubTotalTitle.setText(text(lsViewModel.textEvChargingStationPaymentFailSubTotal))

        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again on the next init.
        paymentFailViewModel.showPaymentError.observe(viewLifecycleOwner) { error ->
            PaymentErrorVisibilityAction(this@EvChargingStationPaymentFailFragment).invoke(error)
        }

        paymentFailViewModel.errorRepayChargingState.observe(viewLifecycleOwner) { payState ->
            PaymentErrorMessageAction(this@EvChargingStationPaymentFailFragment).invoke(payState)
        }

        paymentFailViewModel.navigateToSuccessScreen.observe(viewLifecycleOwner) { event ->
            RepayResultHandler(this@EvChargingStationPaymentFailFragment).invoke(event)
        }

        paymentFailViewModel.selectedPaymentMethod.observe(viewLifecycleOwner) { method ->
            PaymentMethodLabelAction(this@EvChargingStationPaymentFailFragment).invoke(method)
        }

        paymentFailViewModel.sessionInfo.observe(viewLifecycleOwner) { session ->
            StationInfoBinder(this@EvChargingStationPaymentFailFragment).invoke(session)
        }

        paymentFailViewModel.orderInfo.observe(viewLifecycleOwner) { orderInfo ->
            OrderPriceBinder(this@EvChargingStationPaymentFailFragment).invoke(orderInfo)
        }

        // Result delivered back from the payment method selection screen
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<PaymentMethodType>("payment_method_selected_success")
                .observe(viewLifecycleOwner) { selectedMethod ->
                    paymentFailViewModel.setPaymentMethod(selectedMethod)

                    // Removing the key clears the stored result, so a re-created view observing
                    // the same entry does not apply the same selection a second time.
                    savedStateHandle.remove<PaymentMethodType>("payment_method_selected_success")
                }
        }
    }

    /**
     * Null text fields become empty strings, and the same placeholder drawable is passed for both
     * image arguments. The badge shows only when carType is EVME, so a null type hides it.
     */
    fun setCarInfo(
        carBrand: String?,
        carModel: String?,
        licensePlate: String?,
        carImageUrl: String?,
        carType: AccountType?
    ) {
        bindingRePay.apply {
            carTitle.setText(carBrand.orEmpty())
            carModelTitle.setText(carModel.orEmpty())
            carPlateNumber.setText(licensePlate.orEmpty())
            loadImage(
                imgVehicle,
                carImageUrl,
                R.drawable.ic_inspection_placeholder,
                R.drawable.ic_inspection_placeholder
            )
            carBadgeTxt.isVisible = carType == AccountType.EVME
        }
    }

    /**
     * Each of the four tariff rows is shown only when a detail of its type is present, and is
     * hidden otherwise. Because the method sets visibility in both cases, calling it again with
     * new details fully resets the rows.
     */
    fun setChargingUsageInfo(totalEnergyUsage: Double?, priceDetails: List<PriceDetail>) {
        // firstOrNull means that when the list holds several details of one type, only the first
        // is shown.
        val onPeak = priceDetails.firstOrNull { it.type == PriceType.ON_PEAK_KWH }
        val offPeak = priceDetails.firstOrNull { it.type == PriceType.OFF_PEAK_KWH }
        val fixRate = priceDetails.firstOrNull { it.type == PriceType.FIX_RATE_KWH }
        val timeRate = priceDetails.firstOrNull { it.type == PriceType.TIME_HR }

        val tvTotalEnergyUsage = bindingRePay.tvTotalEnergyUsage
        // The total line counts every detail, not only the four known types. For example, with
        // on-peak and off-peak details the size is 2 and the total shows; with a single fix-rate
        // detail it is hidden. A null total fills the placeholder with an empty string.
        if (priceDetails.size > 1) {
            tvTotalEnergyUsage.isVisible = true
            tvTotalEnergyUsage.setText(
                text(lsViewModel.textEvChargingStationPaymentFailTotalEnergyUsage)
                    .replace("{energy_usage}", totalEnergyUsage?.currencyFormat(true).orEmpty())
            )
        } else {
            tvTotalEnergyUsage.isVisible = false
        }

        onPeak?.let { detail ->
            bindingRePay.containerOnPeak.isVisible = true
            bindingRePay.tvTotalOnPeakEnergyUsage.setText(
                text(lsViewModel.textEvChargingStationPaymentFailTotalOnPeakEnergyUsage)
                    .replace("{energy_usage}", detail.amount?.currencyFormat(true).orEmpty())
            )
            // A null price renders as an empty string before the currency.
            bindingRePay.tvTotalOnPeakEnergyPrice.setText(
                "${detail.price?.currencyFormat(true).orEmpty()} ${text(lsViewModel.commonThb)}"
            )
            // The rate is put into the same {energy_usage} placeholder used for amounts, so the
            // localized rate strings must contain that token.
            bindingRePay.tvOnPeakEnergyRate.setText(
                text(lsViewModel.textEvChargingStationPaymentFailOnPeakEnergyUsage)
                    .replace("{energy_usage}", detail.rate?.currencyFormat(true).orEmpty())
            )
        } ?: run {
            // Like the other rate rows, the on-peak row is hidden when no on-peak detail is
            // present.
            bindingRePay.containerOnPeak.isVisible = false
        }

        offPeak?.let { detail ->
            bindingRePay.containerOffPeak.isVisible = true
            bindingRePay.tvTotalOffPeakEnergyUsage.setText(
                text(lsViewModel.textEvChargingStationPaymentFailTotalOffPeakEnergyUsage)
                    .replace("{energy_usage}", detail.amount?.currencyFormat(true).orEmpty())
            )
            bindingRePay.tvTotalOffPeakEnergyPrice.setText(
                "${detail.price?.currencyFormat(true).orEmpty()} ${text(lsViewModel.commonThb)}"
            )
            bindingRePay.tvOffPeakEnergyRate.setText(
                text(lsViewModel.textEvChargingStationPaymentFailOffPeakEnergyUsage)
                    .replace("{energy_usage}", detail.rate?.currencyFormat(true).orEmpty())
            )
        } ?: run {
            bindingRePay.containerOffPeak.isVisible = false
        }

        fixRate?.let { detail ->
            bindingRePay.containerFixRate.isVisible = true
            bindingRePay.tvTotalFixRateEnergyUsage.setText(
                text(lsViewModel.textEvChargingStationPaymentTotalFixRateEnergyUsage)
                    .replace("{energy_usage}", detail.amount?.currencyFormat(true).orEmpty())
            )
            bindingRePay.tvTotalFixRateEnergyPrice.setText(
                "${detail.price?.currencyFormat(true).orEmpty()} ${text(lsViewModel.commonThb)}"
            )
            bindingRePay.tvFixRateEnergyRate.setText(
                text(lsViewModel.textEvChargingStationPaymentFixRateEnergyUsage)
                    .replace("{energy_usage}", detail.rate?.currencyFormat(true).orEmpty())
            )
        } ?: run {
            bindingRePay.containerFixRate.isVisible = false
        }

        timeRate?.let { detail ->
            // The amount is a duration in minutes, shown as hours and minutes
            val totalMinutes = detail.amount?.toInt() ?: 0
            // toInt truncates the fraction, so an amount of 125.9 gives 125 minutes, that is 2
            // hours and 5 minutes, shown as "2 <hour unit> 5 <minute unit>". A null amount gives
            // 0, which makes both parts empty.
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            // A zero part is left out entirely; the hour part ends with a space so the minute part
            // follows it, which also leaves a trailing space for whole hours such as 60 minutes.
            val hourText = hours.takeIf { it > 0 }?.toString()
                ?.let { "$it ${text(lsViewModel.textCommonHourUnit)} " }
                .orEmpty()
            val minuteText = minutes.takeIf { it > 0 }?.toString()
                ?.let { "$it ${text(lsViewModel.textCommonMiniuteUnit)}" }
                .orEmpty()
            bindingRePay.containerHrRate.isVisible = true
            // This row fills a {time} placeholder, unlike the kWh rows, so its localized string
            // needs that token instead.
            bindingRePay.tvTotalHrRateEnergyUsage.setText(
                text(lsViewModel.textEvChargingStationPaymentTotalTimeEnergyUsage)
                    .replace("{time}", hourText + minuteText)
            )
            bindingRePay.tvTotalHrRateEnergyPrice.setText(
                "${detail.price?.currencyFormat(true).orEmpty()} ${text(lsViewModel.commonThb)}"
            )
            bindingRePay.tvHrRateEnergyRate.setText(
                text(lsViewModel.textEvChargingStationPaymentTimeEnergyUsage)
                    .replace("{energy_usage}", detail.rate?.currencyFormat(true).orEmpty())
            )
        } ?: run {
            bindingRePay.containerHrRate.isVisible = false
        }

        // The booking fee and car park fee rows are always hidden here, whatever details were
        // passed in.
        bindingRePay.containerBookingFee.isVisible = false
        bindingRePay.containerCarParkFee.isVisible = false
    }

    /**
     * The subtotal and net total show the amount followed by the localized currency text.
     * tvTotalPrice shows only the number, because its currency label tvTotalBaht is set separately
     * in init.
     */
    fun setOrderPrice(subTotal: Double, discount: Double, total: Double) {
        bindingRePay.apply {
            tvSubTotalTitlePrice.setText("${subTotal.currencyFormat(true)} ${text(lsViewModel.commonThb)}")
            // Zero or negative discounts hide both the discount row and its divider. A positive
            // value such as 20.0 is shown with a leading minus, for example "-20" followed by the
            // formatted decimals and the currency text.
            if (discount <= 0.0) {
                viewDotLine2.isVisible = false
                containerDiscount.isVisible = false
            } else {
                viewDotLine2.isVisible = true
                containerDiscount.isVisible = true
                tvDiscountPrice.setText("-${discount.currencyFormat(true)} ${text(lsViewModel.commonThb)}")
            }
            tvNetTotalPrice.setText("${total.currencyFormat(true)} ${text(lsViewModel.commonThb)}")
            tvTotalPrice.setText(total.currencyFormat(true))
        }
    }

    /**
     * Provider, charger and connector texts turn null into empty strings, and the provider image
     * uses the same placeholder for both drawable arguments.
     */
    fun setStationInfo(
        providerName: String?,
        providerImageUrl: String?,
        chargerId: String?,
        connectorType: String?,
        connectorId: String?,
        pricePerMinute: Double?,
        pricePerKwh: Double?,
        stationName: String?,
        evInformation: String?
    ) {
        bindingRePay.apply {
            providerNameTxt.setText(providerName.orEmpty())
            loadImage(
                imgProvider,
                providerImageUrl,
                R.drawable.ic_inspection_placeholder,
                R.drawable.ic_inspection_placeholder
            )
            chargerIdTxt.setText(chargerId.orEmpty())
            connectorTypeTxt.setText(connectorType.orEmpty())
            connectorIdTxt.setText(connectorId.orEmpty())
            // The per-minute and per-kWh texts use currencyFormat with no argument, unlike the
            // true passed everywhere else in this file.
            chargingPerMinPriceTxt.setText(
                "${pricePerMinute?.currencyFormat()} ${lsViewModel.textEvChargingStationConfirmBahtPerMin.value.orEmpty()}"
            )
            // Visibility follows the price's nullness, so the row appears only when a per-minute
            // price exists; the per-kWh row below works the same way.
            chargingPerMinPriceTxt.isVisible = pricePerMinute != null
            chargingPerKilowattPriceTxt.setText(
                "${pricePerKwh?.currencyFormat()} ${lsViewModel.textEvChargingStationConfirmBahtPerKwh.value.orEmpty()}"
            )
            chargingPerKilowattPriceTxt.isVisible = pricePerKwh != null
            // The station name and EV information are passed through as they are, without the
            // orEmpty used for the other fields.
            stationNameTxt.setText(stationName)
            fullAddressTxt.setText(evInformation)
        }
    }
}
