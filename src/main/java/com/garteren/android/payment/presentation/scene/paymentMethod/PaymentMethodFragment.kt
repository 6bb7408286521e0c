/*
 * Shows a payment-method picker with credit card, lorviLin QR and cash options, filling its labels
 * from the activity-scoped LocalizedStringViewModel. Taps do not repaint the screen directly. Each
 * tap calls setPaymentMethodType on PaymentMethodViewModel, and only the observer of
 * selectedPaymentMethodTypeEvent updates radio tints, outline strokes and the extra card panel.
 * Confirm calls handleGoBackToPreviousPage, and the resulting route event is handed to
 * SavePaymentMethodResultAndPop. The navigation arguments decide which options are visible, and
 * the stored last digits decide whether the add-card button or the digits with an edit link
 * appear.
 */
package com.garteren.android.payment.presentation.scene.paymentMethod

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.FragmentPaymentMethodBinding
import com.google.android.material.radiobutton.MaterialRadioButton
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.analytics.AnalyticsEvent
import app.analytics.ParamKey
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.analytics2.AnalyticsTracker
import paymentMethod.PaymentMethodFragmentArgs
import paymentMethod.SavePaymentMethodResultAndPop
import app.util4.UserPreferences
import app.datetime.onClickThrottle
import app.datetime.text
import app.datetime.toDp
import timber.log.Timber

/**
 * Only init and onStart are overridden; subscriptions, schedulersFacade and getNonNullContext come
 * from PaymentMethodBaseFragment.
 */
class PaymentMethodFragment :
    PaymentMethodBaseFragment(R.layout.fragment_payment_method) {

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    /**
     * This is scoped to the fragment and holds the selection, while lsViewModel is scoped to the
     * activity so its strings are shared with other screens.
     */
    internal val paymentMethodViewModel by viewModels<PaymentMethodViewModel>()

    internal val binding by viewBinding(FragmentPaymentMethodBinding::bind)

    private val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    private val navArgs by navArgs<PaymentMethodFragmentArgs>()

    /**
     * Copies the base list and appends both view models, so entries the base supplies keep their
     * place and come first.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList()
            .toMutableList()
            .apply {
                add(paymentMethodViewModel)
                add(lsViewModel)
            }

    override fun init() {
        // This runs before the observers below are attached, so any event it emits must be kept by
        // the event holder to reach the observer registered later.
        paymentMethodViewModel.setPaymentMethodType()

        with(binding) {
            toolbar.setMessageTitle(lsViewModel.paymentMethodNavigationTitle.text())
            topicText.text = lsViewModel.paymentMethodTitle.text()
            creditCardOption.text = lsViewModel.paymentMethodCreditCard.text()
            lorviLinOption.text = lsViewModel.paymentMethodQRLorviLin.text()
            cashOption.text = lsViewModel.textPaymentMethodCash.text()
            confirmButton.text = lsViewModel.textCommonConfirm.text()

            // An empty stored value gives false, which shows the add button and hides the digits
            // and edit link; a value such as "1234" gives the reverse.
            val (isHaveLastDigit, lastDigit) = getLastDigitInfo()
            firstDigitText.isVisible = isHaveLastDigit
            lastDigitCaption.apply {
                isVisible = isHaveLastDigit
                text = lastDigit
            }
            addCreditCardButton.apply {
                isGone = isHaveLastDigit
                text = lsViewModel.paymentMethodAddCreditCardButton.text()
            }
            editCreditCardText.apply {
                // OR-ing keeps the paint flags already set and adds the underline.
                setPaintFlags(getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                isVisible = isHaveLastDigit
                text = lsViewModel.paymentMethodEditCreditCardButton.text()
            }
        }

        binding.toolbar.apply {
            setEvmeToolbarListener(this)
            // The back arrow pops without going through handleGoBackToPreviousPage, so no
            // selection result is saved.
            setListener { findNavController().popBackStack() }
        }

        // Every emission repaints all three options, so exactly one radio turns green_dark when
        // the type matches one of them. For example, "CASH" greys the card and QR radios, greys
        // both card outlines and hides the extra panel.
        paymentMethodViewModel.selectedPaymentMethodTypeEvent.observe(viewLifecycleOwner) { selectedType ->
            val paymentMethodType = PaymentMethodType.fromString(selectedType)
            val isCreditCard = paymentMethodType == PaymentMethodType.CREDIT_CARD
            setSelectedCreditCard(isCreditCard)
            setUIForCreditCardExtraLayout(
                binding.extraCcLayout.background as GradientDrawable,
                if (isCreditCard) R.color.green_400 else R.color.grey_op_12
            )
            toggleExtraCCLayout(isCreditCard)
            setQRCodeSelected(paymentMethodType == PaymentMethodType.PROMPT_PAY)
            setSelectedCash(paymentMethodType == PaymentMethodType.CASH)
        }
        paymentMethodViewModel.routeWithPaymentMethodTypeEvent.observe(viewLifecycleOwner, SavePaymentMethodResultAndPop(this))

        // throttleLast emits the last click of each 500 ms window at the window's end, so even a
        // single tap reaches the view model up to half a second later. observeOn moves it back to
        // the UI scheduler.
        subscriptions += binding.creditCardOption.clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = { paymentMethodViewModel.setPaymentMethodType(PaymentMethodType.CREDIT_CARD) }
            )

        // Tapping the card container selects credit card the same way as tapping its radio.
        subscriptions += binding.subMainCcLayout.clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = { paymentMethodViewModel.setPaymentMethodType(PaymentMethodType.CREDIT_CARD) }
            )

        subscriptions += binding.lorviLinOption.clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = { paymentMethodViewModel.setPaymentMethodType(PaymentMethodType.PROMPT_PAY) }
            )

        subscriptions += binding.confirmButton.clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = { paymentMethodViewModel.handleGoBackToPreviousPage() }
            )

        // Add and edit both navigate to the same credit-card destination.
        subscriptions += binding.addCreditCardButton.clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = { findNavController().navigate(R.id.action_paymentMethodFragment_to_creditCardFragment) }
            )
        subscriptions += binding.editCreditCardText.clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = { findNavController().navigate(R.id.action_paymentMethodFragment_to_creditCardFragment) }
            )

        // Cash uses the onClickThrottle helper instead of an Rx chain, and its result is still
        // added to subscriptions so it is disposed with the others.
        subscriptions += binding.cashOption.onClickThrottle {
            paymentMethodViewModel.setPaymentMethodType(PaymentMethodType.CASH)
        }

        // Hiding an option also makes it unclickable. mainCcLayout hides the whole card block
        // rather than only its radio.
        binding.lorviLinOption.isVisible = navArgs.enableLorviLin
        binding.cashOption.isVisible = navArgs.enableCash
        binding.mainCcLayout.isVisible = navArgs.enableCreditCard
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the fragment becomes visible again, for example after returning
        // from the card screen, so the event can be sent more than once, always with FROM_PAGE
        // "membership".
        analyticManager.sendToAmplitude(
            AnalyticsEvent.PAYMENT_METHOD_PAGE_VIEWED,
            mapOf(
                ParamKey.FROM_PAGE.id to "membership",
            )
        )
    }

    /**
     * It uses the same selected and unselected colours as the cash and credit-card radios.
     */
    internal fun setQRCodeSelected(isSelected: Boolean) {
        val colorResId = if (isSelected) R.color.green_dark else R.color.magnetic_grey_500
        binding.lorviLinOption.setButtonTint(colorResId)
    }

    internal fun setSelectedCash(isSelected: Boolean) {
        val colorResId = if (isSelected) R.color.green_dark else R.color.magnetic_grey_500
        binding.cashOption.setButtonTint(colorResId)
    }

    /**
     * The outline on mainCcLayout and the radio tint change together. The stroke is 2 converted by
     * toDp, using the same width as the extra panel.
     */
    internal fun setSelectedCreditCard(isSelected: Boolean) {
        val strokeColorResId = if (isSelected) R.color.green_400 else R.color.grey_op_12
        val tintColorResId = if (isSelected) R.color.green_dark else R.color.magnetic_grey_500
        binding.creditCardOption.setButtonTint(tintColorResId)
        (binding.mainCcLayout.background as GradientDrawable).setStroke(
            toDp(2, getNonNullContext()),
            ColorStateList.valueOf(ContextCompat.getColor(getNonNullContext(), strokeColorResId))
        )
    }

    /**
     * The drawable is passed in rather than read from binding, so the caller chooses which
     * background gets the stroke.
     */
    internal fun setUIForCreditCardExtraLayout(drawable: GradientDrawable, @ColorRes colorResId: Int) {
        drawable.setStroke(
            toDp(2, getNonNullContext()),
            ColorStateList.valueOf(ContextCompat.getColor(getNonNullContext(), colorResId))
        )
    }

    internal fun toggleExtraCCLayout(isShown: Boolean) {
        binding.extraCcLayout.isVisible = isShown
    }

    /**
     * Return (IsHaveLastDigit, LastDigit)
     */
    internal fun getLastDigitInfo(): Pair<Boolean, String?> = (identityUtil.lastDigit.isNotEmpty() to identityUtil.lastDigit)

    /**
     * This is declared inside the fragment so it can reach getNonNullContext. A single-colour
     * ColorStateList gives every button state the same tint.
     */
    internal fun MaterialRadioButton.setButtonTint(@ColorRes colorResId: Int) {
        buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(getNonNullContext(), colorResId))
    }

    companion object
}
