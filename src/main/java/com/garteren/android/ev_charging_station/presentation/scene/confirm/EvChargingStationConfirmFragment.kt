/*
 * Builds the screen where the user confirms starting an EV charging session. It fills the labels
 * from the shared localized strings, sends throttled clicks to action objects, and binds the view
 * model's LiveData to binder objects that update the views. Results from other screens arrive
 * through the current back stack entry's SavedStateHandle: a chosen payment method, an applied
 * voucher or a removed voucher. Each result is handed to the view model and then cleared. Public
 * helpers turn error codes into localized text, open voucher input, and log analytics events built
 * from the current session and selected car.
 */
package com.garteren.android.ev_charging_station.presentation.scene.confirm

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvent
import app.analytics.ParamValue
import app.analytics2.AnalyticsTracker
import app.binding.QuabeNexBinding
import app.charging.model.AccountType
import app.chargingstation.confirm.CarBinder
import app.chargingstation.confirm.ChargePointBinder
import app.chargingstation.confirm.CheckedStateBinder
import app.chargingstation.confirm.ConfirmBackPressHandler
import app.chargingstation.confirm.ConfirmFailLogger
import app.chargingstation.confirm.ConfirmSuccessNavigator
import app.chargingstation.confirm.ErrorBinder
import app.chargingstation.confirm.CloseErrorToastAction
import app.chargingstation.confirm.ErrorToastVisibilityBinder
import app.chargingstation.confirm.PaymentMethodBinder
import app.chargingstation.confirm.StartChargeClickAction
import app.chargingstation.confirm.VoucherCodeBinder
import app.datetime.getSpannableStringWithRedAsterisk
import app.datetime.onClickThrottle
import app.datetime.text
import io.reactivex.rxjava3.kotlin.plusAssign
import app.util4.UserPreferences
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.enum_.SolvilixErrorCodeEnum
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.data.model.ModelHelpers
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.ev_charging_station.data.model.amplitudeProperty.ChargePointConfirmChargingProp
import com.garteren.android.payment.common.enum_.VoucherErrorCode
import com.garteren.android.payment.data.model.FromScreen
import com.garteren.android.payment.data.model.SellingProductId
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import com.pttplc.EVme.R
import javax.inject.Inject
import androidx.navigation.fragment.NavHostFragment

class EvChargingStationConfirmFragment :
    EvChargingStationConfirmFragmentBase(R.layout.fragment_ev_charging_station_confirm) {
    val binding by viewBinding(QuabeNexBinding::bind)
    /**
     * Scoped to this fragment, so its state is kept only as long as this fragment is.
     */
    val viewModel: EvChargingStationConfirmViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so every fragment in that activity reads the same instance
     * of the localized strings.
     */
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    companion object {}

    /**
     * toMutableList makes a new list, so adding this fragment's view model does not change the
     * list the base class returned.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(viewModel)
        }
    }

    /**
     * Every LiveData observer below is tied to viewLifecycleOwner, so it stops receiving values
     * when the view is destroyed and is registered again the next time init runs.
     */
    override fun init() {
        shouldChangeStatusBarTintToDark = true
        setStatusBarColor(R.color.white)
        binding.toolbar.apply {
            setBackgroundTransparent()
            setBackButtonColor(R.color.magnetic_grey)
            setTitleTextColor(R.color.magnetic_grey)
            // A missing localized value gives an empty title rather than null, and every other
            // text label here follows the same rule.
            setMessageTitle(lsViewModel.textEvChargingStationConfirmTitle.value ?: "")
            setListener(ConfirmBackPressHandler(this@EvChargingStationConfirmFragment))
        }

        // Each throttled click source gives back a subscription, and that subscription is
        // collected in subscriptions rather than dropped.
        subscriptions += binding.paymentMethod.paymentMethodContainer.onClickThrottle(
            action = PaymentMethodNavigator(this)
        )

        subscriptions += binding.startChargingButton.onClickThrottle(
            action = StartChargeClickAction(this)
        )

        subscriptions += binding.closeToastImage.onClickThrottle(
            action = CloseErrorToastAction(this)
        )

        // The checkbox uses a plain listener, not a throttled subscription, so every toggle is
        // reported, to the view model.
        binding.chargingTermCheckBox.setOnCheckedChangeListener { _, isChecked -> viewModel.onTermCheckBoxClicked(isChecked) }

        subscriptions += binding.voucher.cardView.onClickThrottle(
            action = VoucherNavigator(this)
        )

        binding.quabeNexHeader.apply {
            iconImage.setImageResource(R.drawable.ic_charging_details)
            labelText.text = lsViewModel.textEvChargingStationConfirmChargingDetailsTitle.value ?: ""
        }

        binding.paymentDetailHeader.apply {
            iconImage.setImageResource(R.drawable.ic_payment_detail)
            labelText.text = lsViewModel.textEvChargingStationConfirmPaymentDetailsTitle.value ?: ""
        }

        binding.apply {
            providerTitleText.text = lsViewModel.textEvChargingStationConfirmProvideTitle.value ?: ""
            chargerIdTitleText.text = lsViewModel.textEvChargingStationConfirmChargerIdTitle.value ?: ""
            connectorTypeTitleText.text =
                lsViewModel.textEvChargingStationConfirmConnectorTypeTitle.value ?: ""
            connectorIdTitleText.text =
                lsViewModel.textEvChargingStationConfirmConnectorIdTitle.value ?: ""
            chargingPriceTitleText.text =
                lsViewModel.textEvChargingStationConfirmChargePriceTitle.value ?: ""
            stationTitleText.text = lsViewModel.textEvChargingStationConfirmStationNameTitle.value ?: ""
            evInfoTitleText.text = lsViewModel.textEvChargingStationConfirmEvInformationTitle.value ?: ""
            carBadgeText.text = lsViewModel.textEvChargingStationSelectEVEVmeRentalTitle.value ?: ""
        }

        val link = (lsViewModel.textEvChargingStationConfirmTermLink.value ?: "")
        val term = (lsViewModel.textEvChargingStationConfirmTerm.value ?: "")

        // Only the link part after the term text is clickable
        val spannableText = SpannableStringBuilder(
            "${term} ${
                SpannableString(link).apply {
                }
            }"
        ).apply {
            // Putting a SpannableString inside a string template keeps only its characters, so the
            // span has to be added here with setSpan. The end index is the plain length of "term
            // link", which equals the length of the builder.
            setSpan(
                TermsClickableSpan(this@EvChargingStationConfirmFragment),
                term.length + 1,
                "${term} ${link}".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.chargingTermCheckBox.apply {
            text = spannableText
            // Without LinkMovementMethod, taps on the ClickableSpan inside the checkbox text would
            // not reach TermsClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.startChargingButton.text = lsViewModel.textEvChargingStationConfirmStartCharging.value ?: ""

        // The payment method label gets the red asterisk from getSpannableStringWithRedAsterisk,
        // which needs a Context to build it.
        binding.paymentMethod.apply {
            paymentMethodLabel.text = getSpannableStringWithRedAsterisk(
                (lsViewModel.textCommonPayMethods.value ?: ""),
                requireContext()
            )
            paymentMethodValue.text = lsViewModel.paymentMethodTitle.value ?: ""
            // The card icon starts hidden while the value shows the generic payment method title.
            paymentMethodCardIcon.visibility = View.GONE
        }

        binding.voucher.apply {
            voucherLabel.text = lsViewModel.textSubscriptionPaymentDetailVoucherTitle.value
            voucherValue.text = lsViewModel.textSubscriptionPaymentDetailVoucherAdd.value
        }

        // The toast text is set once here, and only its visibility is bound later to
        // errorPaymentAndTerm.
        binding.toastText.text = lsViewModel.textEvChargingStationConfirmPaymentMethodTermError.value
        binding.creditCardHoldWarningText.text =
            lsViewModel.textEvChargingStationConfirmCreditCardHolding.value

        viewModel.selectedVoucher.observe(
            viewLifecycleOwner,
            Observer(VoucherCodeBinder(this))
        )

        viewModel.isTermCheck.observe(
            viewLifecycleOwner,
            Observer(CheckedStateBinder(this))
        )

        viewModel.errorPaymentAndTerm.observe(
            viewLifecycleOwner,
            Observer(ErrorToastVisibilityBinder(this))
        )


        viewModel.errorConfirmCharging.observe(
            viewLifecycleOwner,
            Observer(ErrorBinder(this))
        )

        // This logger is passed without an Observer wrapper, unlike the other binders.
        viewModel.writeLogConfirmFailEvent.observe(
            viewLifecycleOwner,
            ConfirmFailLogger(this)
        )

        viewModel.navigateToVoltalityWebView.observe(
            viewLifecycleOwner,
            Observer(ConfirmSuccessNavigator(this))
        )

        viewModel.selectedPaymentMethod.observe(
            viewLifecycleOwner,
            Observer(PaymentMethodBinder(this))
        )

        viewModel.selectedCar.observe(viewLifecycleOwner, Observer(CarBinder(this)))

        viewModel.sessionInfo.observe(viewLifecycleOwner, Observer(ChargePointBinder(this)))


        // Other screens send results back by writing to this entry's savedStateHandle. If there is
        // no current entry, none of the three results below are observed.
        val backStackEntry = NavHostFragment.findNavController(this).currentBackStackEntry

        if (backStackEntry != null) {

            val savedStateHandle = backStackEntry.savedStateHandle

            // LiveData replays its current value to each new observer. Removing the key after
            // handling it stops a recreated view from applying the same payment method a second
            // time.
            savedStateHandle
                .getLiveData<PaymentMethodType>("payment_method_selected_success")
                .observe(viewLifecycleOwner) {
                    viewModel.setPaymentMethod(it)
                    savedStateHandle.remove<PaymentMethodType>("payment_method_selected_success")
                }

            // An applied voucher is passed to the view model as the full VoucherDetailV2Response,
            // and the key is then cleared in the same way.
            savedStateHandle
                .getLiveData<VoucherDetailV2Response>("apply_voucher_code")
                .observe(viewLifecycleOwner) {
                    viewModel.applyVoucher(it)
                    savedStateHandle.remove<PaymentMethodType>("apply_voucher_code")
                }

            // After clearing the voucher, the screen goes straight to voucher input, and the flag
            // is removed last.
            savedStateHandle
                .getLiveData<Unit>("remove_voucher_code")
                .observe(viewLifecycleOwner) {
                    viewModel.removeVoucher()
                    navigateToVoucherInput()
                    savedStateHandle.remove<PaymentMethodType>("remove_voucher_code")
                }

        }


    }

    /**
     * The payment method is always CREDIT_CARD here, whatever payment method is currently
     * selected. The store and the single selling product (quantity 1) are fixed values.
     */
    fun navigateToVoucherInput() {
        navigateSelf(
            ConfirmNavDirections.actionGlobalToNavVoucherInput(
                fromScreen = FromScreen.EV_CHARGING_STATION.screenName,
                paymentMethod = PaymentMethodType.CREDIT_CARD,
                storeId = "ef31cde5-800d-4cae-8f06-ea4d107f1299",
                sellingProductIds = arrayOf(
                    SellingProductId(
                        sellingProductId = "b6e025d9-7c54-4302-8afb-91a002c29250",
                        quantity = 1
                    )
                )
            )
        )
    }

    /**
     * PAYMENT_REJECTED_3DS and PAYMENT_REJECTED show the same message. Any code not listed, for
     * example an unknown code, falls through to the general payment error text.
     */
    fun translatePaymentError(errorCode: SolvilixErrorCodeEnum): String {
        return when (errorCode) {
            SolvilixErrorCodeEnum.FAILED_PROCESSING ->
                text(lsViewModel.textEvChargingStationPaymentErrorFailedProcessing)
            SolvilixErrorCodeEnum.INSUFFICIENT_FUND ->
                text(lsViewModel.textEvChargingStationPaymentErrorInsufficientFund)
            SolvilixErrorCodeEnum.INVALID_ACCOUNT_NUMBER ->
                text(lsViewModel.textEvChargingStationPaymentErrorInvalidAccountNumber)
            SolvilixErrorCodeEnum.PAYMENT_REJECTED_3DS, SolvilixErrorCodeEnum.PAYMENT_REJECTED ->
                text(lsViewModel.textEvChargingStationPaymentErrorPaymentRejected)
            SolvilixErrorCodeEnum.STOLEN_OR_LOST_CARD ->
                text(lsViewModel.textEvChargingStationPaymentErrorStolenOrLostCard)
            else -> text(lsViewModel.textEvChargingStationPaymentErrorGeneral)
        }
    }

    /**
     * Voucher codes that are not listed fall back to the general payment error text, not to a
     * voucher-specific message.
     */
    fun translateVoucherError(errorCode: VoucherErrorCode): String {
        return when (errorCode) {
            VoucherErrorCode.INVALID_VOUCHER_CODE ->
                text(lsViewModel.textEvChargingStationVoucherErrorInvalidDiscountCode)
            VoucherErrorCode.INVALID_END_DATETIME ->
                text(lsViewModel.textEvChargingStationVoucherErrorInvalidExpired)
            VoucherErrorCode.INVALID_USER_LIMIT ->
                text(lsViewModel.textEvChargingStationVoucherErrorInvalidLimitPerCustomer)
            VoucherErrorCode.INVALID_LIMIT_PER_DISCOUNT_CODE ->
                text(lsViewModel.textEvChargingStationVoucherErrorInvalidLimitPerDiscountCode)
            VoucherErrorCode.INVALID_PRODUCT ->
                text(lsViewModel.textEvChargingStationVoucherErrorInvalidDiscountCodeProduct)
            VoucherErrorCode.INVALID_USER_GROUP ->
                text(lsViewModel.textEvChargingStationVoucherErrorInvalidDiscountCodeCustomerGroup)
            VoucherErrorCode.INVALID_START_DATETIME ->
                text(lsViewModel.textEvChargingStationVoucherErrorInvalidDiscountCodeStartDate)
            else -> text(lsViewModel.textEvChargingStationPaymentErrorGeneral)
        }
    }

    /**
     * Nothing is logged until sessionInfo has a value. applyVoucher is true exactly when
     * selectedVoucher holds a value, so with no voucher chosen the event is sent with applyVoucher
     * false.
     */
    fun writeLogAmplitudeWhenClickButton() {
        if (viewModel.sessionInfo.value != null) {
            val prop = chargePointProp()
            val isVoucherApplied = viewModel.selectedVoucher.value != null
            prop?.applyVoucher = isVoucherApplied
            if (prop != null) {
                analyticManager.logChargePointConfirmCharging(
                    prop,
                    AnalyticsEvent.CHARGEPOINT_CONFIRM_CHARGING_START_CLICKED
                )
            }
        }
    }

    /**
     * Builds the same properties as the start-click event, including the applyVoucher flag, but
     * sends the successful-start event instead.
     */
    fun writeLogAmplitudeWhenConfirmSuccess() {
        if (viewModel.sessionInfo.value != null) {
            val prop = chargePointProp()
            val isVoucherApplied = viewModel.selectedVoucher.value != null
            prop?.applyVoucher = isVoucherApplied
            if (prop != null) {
                analyticManager.logChargePointConfirmCharging(
                    prop,
                    AnalyticsEvent.CHARGEPOINT_CONFIRM_CHARGING_START_SUCCESSFUL
                )
            }
        }
    }

    /**
     * Unlike the click and success loggers, this one adds the view model's sessionId and leaves
     * applyVoucher unset. When there is no session info yet, chargePointProp returns null and
     * nothing is sent.
     */
    fun writeLogAmplitudeWhenViewPage() {
        val prop = chargePointProp()
        prop?.sessionId = viewModel.sessionId
        if (prop != null) {
            analyticManager.logChargePointConfirmCharging(
                prop,
                AnalyticsEvent.CHARGEPOINT_CONFIRM_CHARGING_VIEWED
            )
        }
    }

    /**
     * Returns null until sessionInfo has a value. Once it does, a property object is always built,
     * with each missing string field filled as an empty string. So a session with no station logs
     * empty stationName and address rather than skipping the event.
     */
    private fun chargePointProp(): ChargePointConfirmChargingProp? {
        val sessionInfo = viewModel.sessionInfo.value
        var chargePointProp: ChargePointConfirmChargingProp? = null
        if (sessionInfo != null) {
            val location = sessionInfo.station

            // If no car has been selected yet, carBrandName and selectedCarType are both sent as
            // empty strings.
            val selectedCar = viewModel.selectedCar.value
            // Unknown owner types are reported as an empty value
            val ownerType = when (selectedCar?.ownerType) {
                AccountType.EVME -> ParamValue.EVME_RENTAL.key
                AccountType.CUSTOMER -> ParamValue.CUSTOMER.key
                else -> ""
            }
            // Names are taken from the English station fields, nameEn and addressEn, so the logged
            // values do not follow the app's current language.
            chargePointProp = ChargePointConfirmChargingProp(
                providerName = sessionInfo?.cpoName ?: "",
                connectorType = sessionInfo?.connectorType ?: "",
                stationName = location?.nameEn ?: "",
                address = location?.addressEn ?: "",
                carBrandName = selectedCar?.brand ?: "",
                carModelName = ModelHelpers.joinStrings(selectedCar?.model, " ", selectedCar?.subModel),
                selectedCarType = ownerType
            )
        }
        return chargePointProp
    }

}
