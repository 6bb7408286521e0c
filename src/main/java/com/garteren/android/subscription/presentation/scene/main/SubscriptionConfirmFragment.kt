/*
 * Drives the subscription order summary: it builds the package rows, price, discount and
 * payment-method labels from the shared subscription cart, the stored voucher and an optional
 * package passed as a navigation argument, then sends the order through the confirm view model.
 * Taps arrive as RxBinding click streams and are passed to handler objects or local methods.
 * Server outcomes arrive as events from the activity-scoped confirm view model. Results from the
 * payment screens are read from the back stack entry's saved state on each resume. Fields such as
 * paymentMethodType, selectedPackages, isTotalZero and promoCode are filled during init or by
 * those results, and are read when the confirm button is pressed.
 */
package com.garteren.android.subscription.presentation.scene.main

import app.analytics.AnalyticsEvent
import app.analytics.ParamKey
import app.analytics.ParamValue
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StrikethroughSpan
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import subscription.packagedetail.PackageDetailFragmentArgs
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.enum_.SolvilixErrorCodeEnum
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.SubscriptionConfirmBinding
import app.navigation.result.SavedStateResultObserver
import com.garteren.android.payment.data.model.FromScreen
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import com.garteren.android.subscription.common.enum_.SubscriptionPackageType
import com.garteren.android.subscription.common.enum_.SubscriptionVoucherErrorCode
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.main.controller.SubscriptionConfirmItemEpoxyController
import com.garteren.android.subscription.presentation.scene.main.model.FacebookPurchasedTrackingModel
import com.garteren.android.subscription.presentation.scene.main.model.PurchasedPackagesModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import app.datetime.currencyFormat
import app.datetime.displayDMMMYY
import app.datetime.displayFullWithTime
import app.datetime.getFormattedCreditCard
import app.datetime.inThai
import app.util4.UserPreferences
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import app.binding2.setViewNamingId
import org.threeten.bp.ZonedDateTime
import app.subscription.packages.SubscriptionPackages
import app.subscription.handlers.AgreementCheckHandler
import app.subscription.handlers.ConfirmOrderHandler
import app.subscription.handlers.ConfirmedOrderPaymentHandler
import timber.log.Timber
import app.analytics2.AnalyticsTracker

@AndroidEntryPoint
class SubscriptionConfirmFragment :
    SubscriptionConfirmFragmentBase(R.layout.fragment_subscription_confirm) {
    internal val binding by viewBinding(SubscriptionConfirmBinding::bind)
    internal val confirmViewModel by activityViewModels<SubscriptionConfirmViewModel>()
    /**
     * Same class and same activity scope as confirmViewModel, so both delegates resolve to the one
     * shared SubscriptionConfirmViewModel instance; isPurchasedAddon written here is visible
     * through confirmViewModel too.
     */
    private val purchaseViewModel by activityViewModels<SubscriptionConfirmViewModel>()
    /**
     * Scoped to this fragment rather than the activity, so the fetched agreement and its event go
     * away with this screen.
     */
    internal val subscriptionAgreementViewModel by viewModels<SubscriptionAgreementViewModel>()
    internal val subscriptionViewModel by activityViewModels<SubscriptionViewModel>()
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    private val shareViewModel by activityViewModels<ShareSubscriptionViewModel>()
    /**
     * Its subscriptionPackage may be null; init then takes the main package from the shared cart
     * instead.
     */
    internal val argsNav by navArgs<PackageDetailFragmentArgs>()
    /**
     * Replaced in init by a copy of the cart plus any nav-argument package; totals, analytics, the
     * voucher screen and the order all read this list.
     */
    private var selectedPackages = arrayListOf<SubscriptionPackage>()

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var subscriptionConfirmItemEpoxyController: SubscriptionConfirmItemEpoxyController

    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var featureToggleManager: FeatureToggleManager
    /**
     * Written in onPause and read back at the start of init, so a rebuilt view reopens at the same
     * scroll offset.
     */
    private var savedScrollY = 0
    private var selectedPackage: SubscriptionPackage? = null
    private var activePackage: CustomerActivePackageResponse? = null
    /**
     * Mirrors the error banner's visibility so init can restore the banner, and with it the
     * disabled confirm button, when the view is rebuilt.
     */
    private var errorShown = false
    /**
     * Set in init when list total minus voucher discount is zero or less; it lets the confirm flow
     * submit without a chosen payment method.
     */
    private var isTotalZero = false
    /**
     * Starts as NOT_SELECTED and changes when the payment screen returns a type through the back
     * stack entry's saved state.
     */
    internal var paymentMethodType: PaymentMethodType = PaymentMethodType.NOT_SELECTED
    internal var voucherDetail: VoucherDetailV2Response? = null
    /**
     * Filled from the id of the latest subscription agreement, not from user input, and sent as
     * the promo code argument of the order.
     */
    internal var promoCode: String? = null
    private var isVoucherApplied = false
    /**
     * Text that setErrorVisibility puts into the banner; showErrorMessage clears it and then picks
     * the localized message for the error code.
     */
    private var errorMessage = ""

    /**
     * Formats with currencyFormat and appends the localized baht label from lsViewModel, so it
     * needs lsViewModel to be available.
     */
    private fun Double?.formatPrice(): String {
        val numberPrice = this?.let { currencyFormat(it, true, true) }
        val textBaht = lsViewModel.textTalnoTorThb.value
        return "$numberPrice $textBaht"
    }

    internal fun updateConfirmButtonState() {
        // The confirm button is enabled exactly when the error banner is hidden; every banner
        // change must be followed by this call to keep the two in step.
        binding.evmeClubConfirmSubscriptionConfSubBtn.isEnabled = !(binding.evmeClubConfirmSubscriptionErrorBanner.isVisible)
    }

    internal fun updatePaymentMethodText() {
        // The card's last digits saved in user preferences; when empty, no card label can be
        // built.
        val lastFourDigits = identityUtil.lastDigit
        val loadedValue = if (lastFourDigits.isNotEmpty()) {
            getFormattedCreditCard(lastFourDigits)
        } else {
            null
        }

        // With the LorviLin toggle on, the label follows the chosen method. A credit card with no
        // saved digits gives null, so the add-method prompt is shown instead.
        val valueToSet = if (featureToggleManager.isAvailable(FeatureToggle.SUBSCRIPTION_ORDER_LORVILIN_FEATURE)) {
            // With the toggle on, each payment type maps to its own localized label.
            when (paymentMethodType) {
                PaymentMethodType.CREDIT_CARD -> {
                    if (loadedValue != null) {
                        val creditText = lsViewModel.paymentMethodCreditCard.value.toString()
                        creditText + " " + loadedValue
                    } else {
                        null
                    }
                }
                PaymentMethodType.PROMPT_PAY -> {
                    lsViewModel.paymentMethodQRLorviLin.value
                }
                PaymentMethodType.NOT_SELECTED -> {
                    lsViewModel.paymentMethodTitle.value
                }
                // CASH gives an empty label, which the takeIf below replaces with the
                // add-payment-method prompt.
                PaymentMethodType.CASH -> {
                    ""
                }
            }
        } else {
            // With the toggle off, only the saved card digits are shown, whatever
            // paymentMethodType holds.
            loadedValue
        }

        // A null or empty value from either branch falls back to the add-payment-method prompt.
        binding.evmeClubConfirmSubscriptionPaymentMethodTxt.text = valueToSet?.takeIf { it.isNotEmpty() } ?: lsViewModel.textSubscriptionAddPaymentMethod.value
    }

    override fun init() {
        // Restores view state kept in fields, because the fragment outlives its view while it sits
        // on the back stack.
        binding.scrollLayout.scrollY = savedScrollY
        setErrorVisibility(errorShown)
        setEvmeToolbarListener(binding.toolbarSubscriptionConfirmPage)
        binding.toolbarSubscriptionConfirmPage.setListener {
            findNavController().popBackStack()
        }
        setStatusBarColor(R.color.white)

        binding.toolbarSubscriptionConfirmPage.setMessageTitle(lsViewModel.textSubscriptionsConfirmPageTilte.value)
        binding.evmeClubConfirmSubscriptionSubscriptionTitleTxt.text = lsViewModel.textSubscriptionDetailHeader.value
        binding.evmeClubConfirmSubscriptionPaymentDetailsTitleTxt.text = lsViewModel.textSubscriptionPaymentDetail.value
        binding.evmeClubConfirmSubscriptionPaymentMethodTitleTxt.text = lsViewModel.textSubscriptionPaymentMethod.value
        binding.evmeClubConfirmSubscriptionPaymentMethodTxt.text = lsViewModel.textSubscriptionAddPaymentMethod.value
        binding.evmeClubConfirmSubscriptionMainPackageTitleTxt.text = lsViewModel.textSubscriptionConfirmSummaryMainPackage.value
        binding.evmeClubConfirmSubscriptionAddOnPackageTitleTxt.text = lsViewModel.textSubscriptionConfirmSummaryAddonPackage.value
        binding.priceDetail.subtotalText.text = lsViewModel.textSubscriptionPriceDetailsSubtotalTitle.value
        binding.evmeClubConfirmSubscriptionTotalPriceTitleTxt.text = lsViewModel.textSubscriptionTotalPrice.value
        binding.evmeClubConfirmSubscriptionConfSubBtn.text = lsViewModel.textSubscriptionConfirmButton.value
        binding.evmeClubConfirmSubscriptionVat.text = lsViewModel.textSubscriptionVat.value
        binding.toastText.text = lsViewModel.textSubscriptionConfirmToastPaymentAndTermError.value
        binding.evmeClubConfirmSubscriptionVoucherTitleTxt.text = lsViewModel.textSubscriptionPaymentDetailVoucherTitle.value
        binding.evmeClubConfirmSubscriptionVoucherTxt.text = lsViewModel.textSubscriptionPaymentDetailVoucherAdd.value

        setViewNamingId(binding.evmeClubConfirmSubscriptionTermsConditionsCheckbox, R.id.evme_club_confirm_subscription__terms_conditions_toggle)

        val termsCaption = lsViewModel.textSubscriptionTandCCheckBoxLink.value ?: ""
        val agreeTermMsg = lsViewModel.textSubscriptionTandCCheckBoxText.value ?: ""

        val termsText = TermsAndConditionsSpan(this)
        val spannableTerms = SpannableString(termsCaption)
        val finalText = "$agreeTermMsg $spannableTerms"

        val spanned = SpannableStringBuilder(finalText).apply {
            setSpan(termsText, agreeTermMsg.length + 1, finalText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.evmeClubConfirmSubscriptionTermsConditionsCheckbox.text = spanned
        // Without LinkMovementMethod, taps on spans inside the checkbox text would not reach them.
        binding.evmeClubConfirmSubscriptionTermsConditionsCheckbox.movementMethod = LinkMovementMethod.getInstance()

        // Checking the box is handled by AgreementCheckHandler on the UI scheduler; errors are
        // only logged, and onError ends the stream.
        subscriptions += binding.evmeClubConfirmSubscriptionTermsConditionsCheckbox.clicks()
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = AgreementCheckHandler(this),
                onError = { error -> Timber.e(error) }
            )

        // throttleLast passes on only the last tap in each 500 ms window, so a burst of taps opens
        // the payment screen once, at the end of the window.
        subscriptions += binding.btnPayment
            .clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = PaymentMethodClickHandler(this),
                onError = { error -> Timber.e(error) }
            )

        subscriptions += binding.btnVoucher
            .clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = VoucherClickHandler(this),
                onError = { error -> Timber.e(error) }
            )

        // Sets the button from the banner state restored above, before any new error can arrive.
        updateConfirmButtonState()
        // A stored voucher fills the voucher code, the discount row and the total. With
        // discountTotal 50.0, the row shows the formatted value of -50.0.
        val voucherData = identityUtil.commonVoucherCode
        voucherData?.let { voucher ->
            val voucherDiscount = voucher.orderCalculationV2ResponseBody.discountTotal * -1
            val discount = currencyFormat(voucherDiscount, true, true)
            val voucherTotal = voucher.orderCalculationV2ResponseBody.total
            val totalBaht = currencyFormat(voucherTotal, true, true)
            binding.toastText.text = lsViewModel.textSubscriptionConfirmToastPaymentAndTermError.value
            binding.evmeClubConfirmSubscriptionVoucherTxt.text = voucher.voucherCode
            binding.discountDetail.root.isVisible = true
            binding.discountDetail.discountTitleText.text = lsViewModel.textSubscriptionPriceDetailsDiscountTitle.value
            binding.discountDetail.discountValueText.text = discount
            binding.discountDetail.discountUnitText.text = lsViewModel.textMySubscriptionRecommendedTHB.value
            // This total comes from the voucher's own calculation, but the total label is written
            // again near the end of init from the local sum, which is what stays on screen.
            binding.evmeClubConfirmSubscriptionTotalPriceTxt.text = totalBaht
        } ?: run {
            binding.evmeClubConfirmSubscriptionVoucherTxt.text = lsViewModel.textSubscriptionPaymentDetailVoucherAdd.value
        }


        // Fires after getLatestSubscriptionAgreement, which handlePaymentMethodSelection calls
        // once a payment method comes back and the terms box is checked.
        subscriptionAgreementViewModel.getSubscriptionsAgreementSuccessEvent.observe(viewLifecycleOwner) { agreement ->
            promoCode = agreement.id
        }

        subscriptions += binding.icCloseToast.clicks()
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = {
                    binding.errorToast.isVisible = false
                },
                onError = { error -> Timber.e(error) }
            )

        // Not throttled; each tap re-checks the terms box and payment state through one of the two
        // process methods, chosen by the LorviLin toggle.
        subscriptions += binding.evmeClubConfirmSubscriptionConfSubBtn.clicks()
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = {
                    if (isEnabledOrderLorviLin()) {
                        processWithMultiplePaymentMethods()
                    } else {
                        processWithSinglePaymentMethod()
                    }
                },
                onError = { error -> Timber.e(error) }
            )

        // Each observer is tied to viewLifecycleOwner, so a rebuilt view registers new ones and
        // the old ones stop with the old view.
        confirmViewModel.subscribePackageV3Event.observe(viewLifecycleOwner) { orderId ->
            ConfirmOrderHandler(this@SubscriptionConfirmFragment).invoke(orderId)
        }

        confirmViewModel.confirmOrderCompletedEvent.observe(viewLifecycleOwner) { response ->
            ConfirmedOrderPaymentHandler(this@SubscriptionConfirmFragment).invoke(response)
        }
        // Order errors and cannot-pay responses both go through showErrorMessage, which shows the
        // banner and disables confirm.
        confirmViewModel.subscribePackageErrorEvent.observe(viewLifecycleOwner) { errorCode ->
            showErrorMessage(errorCode)
        }

        confirmViewModel.subscribeCantPayEvent.observe(viewLifecycleOwner) { response ->
            showErrorMessage(response)
        }

        // Guarded by isNotEmpty because reduce throws on an empty list; only shared-cart packages
        // are counted, not a package from the nav argument.
        if (subscriptionViewModel.addonPackages.isNotEmpty()) {
            val allPackages = subscriptionViewModel.addonPackages
            val sellingProductNames = allPackages.map { it.nameEn }
            val sellingProductPrices = allPackages.map { it.price }
            val totalPrice = sellingProductPrices.reduce { acc, price -> acc + price }
            analyticManager.sendToAmplitude(
                AnalyticsEvent.MEMBERSHIP_SUMMARY_PAGE_VIEWED,
                mapOf(
                    ParamKey.SUBSCRIPTION_PACKAGE_NAME.id to sellingProductNames,
                    ParamKey.SUBSCRIPTION_PACKAGE_PRICE.id to totalPrice
                )
            )
        }

        // picks up results that the payment screens leave on this back stack entry
        val navBackStackEntry = findNavController().currentBackStackEntry
        // Results are read when this back stack entry resumes, that is after a screen pushed on
        // top of it pops.
        navBackStackEntry?.apply {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // remove reads and clears each key in one step, so a result is handled once
                    // and not again on the next resume.
                    savedStateHandle.remove<String>("paymentResultUrl")?.let { url ->
                        parseUrlErrorCode(url)
                    }
                    // A returned payment type refreshes the label and, if the terms box is
                    // checked, fetches the agreement that supplies promoCode.
                    savedStateHandle.remove<PaymentMethodType>("paymentMethodType")?.let { type ->
                        paymentMethodType = type
                        updatePaymentMethodText()
                        handlePaymentMethodSelection(true)
                    }
                }
            }
            // Added to the back stack entry's lifecycle, which outlives this view.
            lifecycle.addObserver(observer)
            // the results the payment, voucher and QR screens hand back (subscription_payment_fail_key,
            // update_payment, prompt_pay_qr_success ...), read on each ON_RESUME of this entry
            val resultObserver = SavedStateResultObserver(19, this@SubscriptionConfirmFragment, this)
            lifecycle.addObserver(resultObserver)
            // Both observers are removed when the view is destroyed, so each run of init leaves
            // exactly one pair on the entry and rebuilt views don't stack extra ones.
            viewLifecycleOwner.lifecycle.addObserver(
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycle.removeObserver(observer)
                        lifecycle.removeObserver(resultObserver)
                    }
                }
            )
        }

        // A copy of the cart: a package passed as a nav argument is added to this screen's list
        // only, so the shared cart does not keep it once the user goes back.
        selectedPackages = ArrayList(subscriptionViewModel.addonPackages)
        activePackage = subscriptionViewModel.currentMainPackage
        // A package passed as a nav argument is added to the list only if no entry has the same
        // id, so it is never counted twice in totals or in the order.
        if (argsNav.subscriptionPackage != null) {
            binding.llSummaryMainPackageSection.isVisible = true
            this.selectedPackage = argsNav.subscriptionPackage
            this.selectedPackage?.let { sub ->
                val select =
                    selectedPackages.find { addon ->
                        addon.id == sub.id
                    }

                if (select == null) {
                    selectedPackages.add(sub)
                }

                // The shared view model records whether the nav-argument package is an add-on.
                purchaseViewModel.isPurchasedAddon = sub.isAddOnPackage()
            }
        } else {
            // Without a nav argument the cart decides: any MAIN package becomes selectedPackage,
            // the last one found if there are several, and sets isPurchasedAddon to false. Any
            // other package only shows the add-on section.
            purchaseViewModel.isPurchasedAddon = true

            for (sub in subscriptionViewModel.addonPackages) {
                if (sub.packageType == SubscriptionPackageType.MAIN.code) {
                    selectedPackage = sub
                    binding.llSummaryMainPackageSection.isVisible = true
                    purchaseViewModel.isPurchasedAddon = false
                } else {
                    binding.llSummaryAddOnPackageSection.isVisible = true
                }
            }
        }

        if (selectedPackage == null) {
            // Falls back to the first entry of the list when no main package was found.
            selectedPackage = selectedPackages.first()
        }

        val selectedPackagePrice = selectedPackage?.price ?: 0.0
        // A main package priced at zero or less counts as free, and its period line is hidden.
        val isFreeForFirst = selectedPackagePrice <= 0 && selectedPackage?.isMainPackage() == true

        val currentDate =
            inThai(ZonedDateTime.now()).displayDMMMYY(identityUtil.languageCode)

        // The end date is today in Thai time plus the package period in months, formatted for the
        // user's language; it is null when the package has no period.
        val endDate = (selectedPackage?.period)?.let { period ->
            inThai(ZonedDateTime.now()).plusMonths(period.toLong())
                .displayDMMMYY(identityUtil.languageCode)
        }

        val sMonth = "${selectedPackage?.period} ${lsViewModel.textMySubscriptionMonths.value}"
        val sDate = " - $endDate"
        val suffix = "($currentDate$sDate)"
        // Gives "<period> <months label> (<today> - <end date>)", for example "3 months (<today> -
        // <today plus 3 months>)".
        val durationText = "$sMonth $suffix"

        // The package name follows the app language: nameEn for English, otherwise nameTh.
        binding.mainPackageSummaryDetail.nameText.text = if (identityUtil.isEngLanguage) {
            selectedPackage?.nameEn.orEmpty()
        } else {
            selectedPackage?.nameTh.orEmpty()
        }
        if (isFreeForFirst) {
            binding.mainPackageSummaryDetail.periodText.isVisible = false
        } else {
            binding.mainPackageSummaryDetail.periodText.text = durationText
            binding.mainPackageSummaryDetail.periodText.isVisible = true
        }

        val sellingPrice = selectedPackage?.price.formatPrice()
        val discountCode = identityUtil.commonVoucherCode
        // calculate discount voucher per package
        val getProductDiscount =
            discountCode?.orderCalculationV2ResponseBody?.sellingProducts?.firstOrNull { sub ->
                sub.sellingProductId == selectedPackage?.id && sub.netPrice != selectedPackage?.price
            }

        // When the voucher changes this package's price, the net price is shown and the list price
        // is struck through next to it; otherwise only the list price is shown.
        if (getProductDiscount != null) {
            val discountProductPrice =
                getProductDiscount.netPrice.formatPrice()
            val sellingPackagePrice = sellingPrice

            binding.mainPackageSummaryDetail.priceText.text = discountProductPrice
            binding.mainPackageSummaryDetail.fullPriceText.isVisible = true
            binding.mainPackageSummaryDetail.fullPriceText.text = SpannableString(sellingPackagePrice).apply {
                setSpan(StrikethroughSpan(), 0, length, 0)
            }
        } else {
            binding.mainPackageSummaryDetail.priceText.text = sellingPrice
        }

        val selectedVoucher = identityUtil.commonVoucherCode
        // The controller gets its strings, the active main package and the voucher before the
        // panel is attached; setData passes the list with any nav-argument package included.
        subscriptionConfirmItemEpoxyController.setLsViewModel(lsViewModel)
        subscriptionConfirmItemEpoxyController.setMainPackage(activePackage)
        subscriptionConfirmItemEpoxyController.setData(selectedPackages)
        subscriptionConfirmItemEpoxyController.setDiscountAddOnData(selectedVoucher)
        binding.evmeClubConfirmItemPanel.apply {
            setController(subscriptionConfirmItemEpoxyController)
            layoutManager = linearLayoutManager.get()
        }

        // An active package's end date is compared with today plus each selected package's period.
        // A 12-month package ends after an active plan with 3 months left, so the warning text is
        // set; the view's visibility is left unchanged.
        if (activePackage != null) {
            // the customer already has an active main package
            val isChoosingAnotherMainPackage =
                selectedPackages.firstOrNull { sub ->
                    val expiryDate =
                        inThai(ZonedDateTime.now()).plusMonths(sub.period.toLong())
                    expiryDate.isAfter(
                        activePackage?.endDate!!
                    )
                }

            if (isChoosingAnotherMainPackage != null) {
                binding.evmeClubConfirmSubscriptionWarningMessageEndDateMoreThan.text = lsViewModel.mySubDetailDateMoreThanTitleText.value
            } else {
                binding.evmeClubConfirmSubscriptionWarningMessageEndDateMoreThan.isVisible = false
            }
        } else {
            // With no active package, the end-date warning shows only when the main-package
            // section is hidden.
            binding.evmeClubConfirmSubscriptionWarningMessageEndDateMoreThan.isVisible = !binding.llSummaryMainPackageSection.isVisible
        }

        updatePaymentMethodText()

        // Sums list prices, before discount. With 300.0 and a voucher discountTotal of 50.0 the
        // total shows 250.0. With a discount of 350.0 the result is -50.0, so 0.0 is shown and
        // isTotalZero becomes true.
        val totalPrice = selectedPackages.sumOf { sub -> sub.price }

        binding.priceDetail.priceText.text = currencyFormat(totalPrice, true, true)
        binding.priceDetail.currencyText.text = lsViewModel.textMySubscriptionRecommendedTHB.value

        val discountValue = selectedVoucher?.orderCalculationV2ResponseBody?.discountTotal ?: 0.0
        val discountPrice = totalPrice - discountValue
        isTotalZero = discountPrice <= 0.0
        binding.evmeClubConfirmSubscriptionTotalPriceTxt.text =
            currencyFormat(if (discountPrice > 0.0) discountPrice else 0.0, true, true)
        binding.tvSubscriptionTotalPriceCurrency.text = lsViewModel.textMySubscriptionRecommendedTHB.value

    }

    /**
     * Only a true selection with the terms box checked triggers the agreement fetch; its result
     * reaches promoCode through the observer in init.
     */
    internal fun handlePaymentMethodSelection(isSelected: Boolean) {
        if (isSelected) {
            if (binding.evmeClubConfirmSubscriptionTermsConditionsCheckbox.isChecked) {
                subscriptionAgreementViewModel.getLatestSubscriptionAgreement()
            }
        }
    }

    internal fun isEnabledOrderLorviLin(): Boolean =
        featureToggleManager.isAvailable(FeatureToggle.SUBSCRIPTION_ORDER_LORVILIN_FEATURE)

    /**
     * Closes the error toast, then opens the QR page. expiresAt is formatted for the user's
     * language or sent as empty text, and amount is passed as its toString form.
     */
    internal fun navigateToQRPaymentPage(
        orderId: String,
        chargeId: String,
        qrCodeImage: String,
        referenceNo: String,
        amount: Double,
        expiresAt: ZonedDateTime?
    ) {
        binding.errorToast.isVisible = false
        navigateNext(
            SubscriptionConfirmFragmentDirections.actionGlobalBaseNavPaymentLorviLinQr(
                orderId,
                chargeId,
                qrCodeImage,
                referenceNo,
                expiresAt?.let { displayFullWithTime(it, identityUtil.languageCode) }.orEmpty(),
                amount.toString()
            )
        )
    }

    /**
     * Sends the current list and payment method to the voucher screen; NOT_SELECTED is sent as
     * CREDIT_CARD.
     */
    internal fun navigateToSubscriptionVoucherInputFragment() {
        navigateNext(
            SubscriptionConfirmFragmentDirections.actionSubscriptionConfirmFragmentToVoucherInputFragment(
                fromScreen = FromScreen.SUBSCRIPTION.screenName,
                subscriptionPackages = selectedPackages.toTypedArray(),
                paymentMethod = if (paymentMethodType == PaymentMethodType.NOT_SELECTED) {
                    PaymentMethodType.CREDIT_CARD
                } else {
                    paymentMethodType
                }
            )
        )
    }

    /**
     * Reads the errorCode query parameter from the returned URL; when it is missing, an empty
     * string is passed to showErrorMessage.
     */
    internal fun parseUrlErrorCode(url: String) {
        val errorCode = Uri.parse(url).getQueryParameter("errorCode")
        showErrorMessage(errorCode ?: "")
    }

    /**
     * Share models are updated first, so the purchase data is in place before the payment page
     * opens; a null URI is sent as empty text.
     */
    internal fun processPayment(authorizeUri: String?) {
        updateShareModels()
        navigateNext(
            SubscriptionConfirmFragmentDirections.actionSubscriptionConfirmFragmentToSubscriptionPaymentFragment(
                authorizeUri ?: ""
            )
        )
    }

    /**
     * Checks run in order: an unchecked terms box shows the toast, with acceptTermsOnError only
     * for a zero total. A zero total submits with no payment method; otherwise a chosen method is
     * needed, and without one the toast shows its current text.
     */
    internal fun processWithMultiplePaymentMethods() {
        if (!binding.evmeClubConfirmSubscriptionTermsConditionsCheckbox.isChecked) {
            val acceptTermsError = if (isTotalZero) lsViewModel.acceptTermsOnError.value else null
            binding.toastText.text = acceptTermsError ?: lsViewModel.textSubscriptionConfirmToastPaymentAndTermError.value
            binding.errorToast.isVisible = true
        } else if (isTotalZero) {
            submitSubscription()
        } else if (paymentMethodType != PaymentMethodType.NOT_SELECTED) {
            submitSubscription()
        } else {
            binding.errorToast.isVisible = true
        }
    }

    /**
     * Without the LorviLin toggle, a saved card and a checked terms box are both required before
     * submitting.
     */
    internal fun processWithSinglePaymentMethod() {
        if (identityUtil.lastDigit.isNotEmpty() && binding.evmeClubConfirmSubscriptionTermsConditionsCheckbox.isChecked) {
            submitSubscription()
        } else {
            binding.errorToast.isVisible = true
        }
    }

    internal fun userSelectedQRAsPaymentmethod(): Boolean =
        paymentMethodType == PaymentMethodType.PROMPT_PAY

    /**
     * summaryNetPrice is the sum of list prices, while the tracking model gets the discounted
     * total as it is shown in the total label. reduce needs at least one selected package.
     */
    fun updateShareModels() {
        with(shareViewModel) {
            purchasedPackagesModel = (
                PurchasedPackagesModel(
                    packageNames = selectedPackages.map { it.nameEn },
                    summaryNetPrice = selectedPackages.map { it.price }.reduce { acc, price -> acc + price },
                    paymentType = when (paymentMethodType) {
                        PaymentMethodType.NOT_SELECTED -> "-"
                        else -> paymentMethodType.caption
                    },
                )
            )
            val totalText = binding.evmeClubConfirmSubscriptionTotalPriceTxt.text.toString()
            setFacebookPurchasedTrackingModel(
                FacebookPurchasedTrackingModel(
                    totalText,
                    selectedPackages,
                )
            )
        }
    }



    /**
     * Records the confirm click with an English payment key ("-" for anything other than card or
     * PromptPay), hides the toast and sends the order.
     */
    private fun submitSubscription() {
        val isEnglishPaymentType = when (paymentMethodType) {
            PaymentMethodType.CREDIT_CARD -> ParamValue.CREDIT_CARD.key
            PaymentMethodType.PROMPT_PAY -> ParamValue.PROMPT_PAY.key
            else -> "-"
        }

        analyticManager.sendToAmplitude(
            AnalyticsEvent.MEMBERSHIP_SUMMARY_CONFIRM_CLICKED,
            mapOf(ParamKey.PAYMENT_TYPE.id to isEnglishPaymentType)
        )

        binding.errorToast.isVisible = false
        val getVoucherCode = identityUtil.commonVoucherCode
        val voucherCode = getVoucherCode?.voucherCode.orEmpty()
        // mainPkg carries the customer's active package id, addOnPkg the id of the first main
        // package in the selection, and addOnPkgPerDuration every add-on in the selection.
        val mainPkg = activePackage?.id
        val addOnPkg = selectedPackages.find { sub -> sub.isMainPackage() }?.id
        val addOnPkgPerDuration =
            selectedPackages.filter { sub -> sub.isAddOnPackage() }

        // The voucher code list is empty when no voucher is stored; the source of funds and
        // promoCode are sent as empty text when null.
        confirmViewModel.subscribeMultiplePackagesV3(
            if (voucherCode.isNotEmpty()) listOf(voucherCode) else listOf(),
            "79920707-7da5-4c4b-8bb5-376d0e4a0c15",
            identityUtil.sourceOfFundId ?: "",
            promoCode.orEmpty(),
            SubscriptionPackages(
                mainPkg,
                addOnPkg,
                addOnPkgPerDuration
            ),
            when {
                // The chosen method is sent only when the toggle is on and a method was picked;
                // every other case orders by credit card.
                featureToggleManager.isAvailable(FeatureToggle.SUBSCRIPTION_ORDER_LORVILIN_FEATURE) &&
                        paymentMethodType != PaymentMethodType.NOT_SELECTED -> paymentMethodType
                else -> PaymentMethodType.CREDIT_CARD
            }

        )
    }

    /**
     * Maps the error code to a localized banner message and an English message for analytics, with
     * one shared fallback for unknown codes. It then logs the failure and shows the banner, which
     * disables confirm.
     */
    internal fun showErrorMessage(statusErrorCode: String) {
        var lsAnalyticsErrorCode = ""
        errorMessage = ""
        // The mapping runs in a coroutine on lifecycleScope, so it is tied to the fragment's
        // lifecycle.
        lifecycleScope.launch {
            when (statusErrorCode) {
                SolvilixErrorCodeEnum.INVALID_ACCOUNT_NUMBER.id -> {
                    errorMessage =
                        lsViewModel.textSubscriptionPaymentErrorInvalidAccount.value.orEmpty()
                    lsAnalyticsErrorCode = lsViewModel.getEnStringByKey(
                        "SUBSCRIPTION__payment_error_invalid_account"
                    )
                }
                SolvilixErrorCodeEnum.INSUFFICIENT_FUND.id -> {
                    errorMessage =
                        lsViewModel.textSubscriptionPaymentErrorInsufficientFund.value.orEmpty()
                    lsAnalyticsErrorCode = lsViewModel.getEnStringByKey(
                        "SUBSCRIPTION__payment_error_insufficient_fund"
                    )
                }
                SolvilixErrorCodeEnum.FAILED_PROCESSING.id -> {
                    errorMessage =
                        lsViewModel.textSubscriptionPaymentErrorFailedProcessing.value.orEmpty()
                    lsAnalyticsErrorCode = lsViewModel.getEnStringByKey(
                        "SUBSCRIPTION__payment_error_failed_processing"
                    )
                }
                SolvilixErrorCodeEnum.STOLEN_OR_LOST_CARD.id -> {
                    errorMessage =
                        lsViewModel.textSubscriptionPaymentErrorStolenOrLostCard.value.orEmpty()
                    lsAnalyticsErrorCode = lsViewModel.getEnStringByKey(
                        "SUBSCRIPTION__payment_error_stolen_or_lost_card"
                    )
                }
                SolvilixErrorCodeEnum.PAYMENT_REJECTED.id -> {
                    errorMessage =
                        lsViewModel.textSubscriptionPaymentErrorPaymentRejected.value.orEmpty()
                    lsAnalyticsErrorCode = lsViewModel.getEnStringByKey(
                        "SUBSCRIPTION__payment_error_payment_rejected"
                    )
                }
                SolvilixErrorCodeEnum.PAYMENT_REJECTED_3DS.id -> {
                    errorMessage =
                        lsViewModel.textSubscriptionPaymentErrorPaymentRejected3ds.value.orEmpty()
                    lsAnalyticsErrorCode = lsViewModel.getEnStringByKey(
                        "SUBSCRIPTION__payment_error_payment_rejected_3ds"
                    )
                }
                SubscriptionVoucherErrorCode.EXPIRED_VOUCHER.code -> {
                    errorMessage =
                        lsViewModel.textSubscriptionConfirmVoucherErrorExpired.value.orEmpty()
                    lsAnalyticsErrorCode = lsViewModel.getEnStringByKey(
                        "SUBSCRIPTION__confirm_voucher_error_expired"
                    )
                }

                SubscriptionVoucherErrorCode.EXCEEDED_USER_LIMIT.code -> {
                    errorMessage =
                        lsViewModel.textSubscriptionConfirmVoucherErrorUserLimit.value.orEmpty()
                    lsAnalyticsErrorCode = lsViewModel.getEnStringByKey(
                        "SUBSCRIPTION__confirm_voucher_error_user_limit"
                    )
                }

                SubscriptionVoucherErrorCode.EXCEEDED_CODE_LIMIT.code -> {
                    errorMessage =
                        lsViewModel.textSubscriptionConfirmVoucherErrorRedeemed.value.orEmpty()
                    lsAnalyticsErrorCode = lsViewModel.getEnStringByKey(
                        "SUBSCRIPTION__confirm_voucher_error_redeemed"
                    )
                }
                else -> {
                    errorMessage =
                        lsViewModel.textsubscriptionPaymentErrorUnableToCharge.value.orEmpty()
                    lsAnalyticsErrorCode = lsViewModel.getEnStringByKey(
                        "SUBSCRIPTION__payment_error_unable_to_charge"
                    )
                }
            }
        }

        // Unlike submitSubscription, this uses the type's caption, so cash and other types keep
        // their own name in the failure event.
        val paymentMethodEnglishValue = when (paymentMethodType) {
            PaymentMethodType.NOT_SELECTED -> "-"
            else -> paymentMethodType.caption
        }

        // Names are joined as "[A,B]" text, and the price is the plain sum of list prices, without
        // the voucher.
        val selectedPackageNamesErrorTracker =
            selectedPackages.joinToString(",", prefix = "[", postfix = "]") { sub ->
                sub.nameEn
            }

        val selectedPackagePricesReducedTracker = selectedPackages.sumOf { sub -> sub.price }

        analyticManager.sendToAmplitude(
            AnalyticsEvent.MEMBERSHIP_SUBSCRIBE_FAILED,
            mapOf(
                ParamKey.SUBSCRIPTION_PACKAGE_NAME.id to selectedPackageNamesErrorTracker,
                ParamKey.SUBSCRIPTION_PACKAGE_PRICE.id to selectedPackagePricesReducedTracker,
                ParamKey.SUBSCRIPTION_PACKAGE_ERROR_CODE.id to statusErrorCode,
                ParamKey.SUBSCRIPTION_PACKAGE_ERROR_MESSAGE.id to lsAnalyticsErrorCode,
                ParamKey.PAYMENT_TYPE.id to paymentMethodEnglishValue
            )
        )
        // The banner is shown and the button state is checked now and again 300 ms later, posted
        // on the scroll view.
        setErrorVisibility(true)
        binding.scrollLayout.postDelayed({ updateConfirmButtonState() }, 300)
        updateConfirmButtonState()
    }

    /**
     * Stores the flag for init to restore and copies errorMessage into the banner each time, even
     * when hiding it.
     */
    internal fun setErrorVisibility(shouldShow: Boolean) {
        errorShown = shouldShow
        binding.evmeClubConfirmSubscriptionErrorBanner.isVisible = shouldShow
        binding.evmeClubConfirmSubscriptionErrorBanner.text = errorMessage
    }

    /**
     * Saves the offset before the view can be torn down; init puts it back.
     */
    override fun onPause() {
        savedScrollY = binding.scrollLayout.scrollY
        super.onPause()
    }

    /**
     * Adds the agreement, string, confirm and subscription view models to the base class list;
     * shareViewModel is not added.
     */
    override fun getViewModelList(): List<ViewModel> {
        val viewModelList = super.getViewModelList().toMutableList()
        viewModelList.add(subscriptionAgreementViewModel)
        viewModelList.add(lsViewModel)
        viewModelList.add(confirmViewModel)
        viewModelList.add(subscriptionViewModel)
        return viewModelList
    }

    override var shouldChangeStatusBarTintToDark: Boolean = true
}
