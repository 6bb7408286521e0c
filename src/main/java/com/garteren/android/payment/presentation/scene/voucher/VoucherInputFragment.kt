/*
 * Voucher-code entry screen: the user types a code, taps apply, and this fragment shows either a
 * dialog or an inline error for the failures its view models report. `init` wires the toolbar back
 * action and a throttled apply button. It also subscribes to the view models' voucher events and
 * to a validator that drives the clear icon. The `calculateOrder…` builders produce the
 * order-calculation request for EV charging, rental or subscription flows. `errorMessage` is the
 * shared state: `onVoucherError` fills it, `showErrorState` displays it, `clearErrorState` resets
 * it, and `init` reads it to pick the initial look.
 */
package com.garteren.android.payment.presentation.scene.voucher

import android.icu.text.SimpleDateFormat
import android.icu.util.BuddhistCalendar
import android.icu.util.GregorianCalendar
import android.text.InputFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.AlertDialogModel
import app.error.BaseException
import app.textinput.ObservableCombiner
import app.textinput.RequiredRule
import app.textinput.TextFieldValidator
import app.util4.UserPreferences
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.databinding.FragmentSubscriptionVoucherInputBinding
import com.garteren.android.payment.data.model.DiscountCodeValue
import com.garteren.android.payment.data.model.OrderCalculationV2RequestBody
import com.garteren.android.payment.data.model.OrderCalculationV2ResponseBody
import com.garteren.android.payment.data.model.PaymentRequest
import com.garteren.android.payment.data.model.SellingProductId
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import payment.voucher.lambda.ApplyVoucherClickLambda
import payment.voucher.lambda.DiscountCodeErrorMapper
import payment.voucher.lambda.OrderCalculatedLambda
import payment.voucher.lambda.ReportErrorLambda
import payment.voucher.lambda.ReportInputErrorLambda
import payment.voucher.lambda.ToggleClearIconLambda
import payment.voucher.lambda.VoucherDetailsLoadedLambda
import payment.voucher.lambda.VoucherErrorLambda
import payment.voucher.lambda.VoucherInputFragmentArgs

class VoucherInputFragment :
    Hilt_VoucherInputFragment(
        R.layout.fragment_subscription_voucher_input,
    ) {
    companion object

    /**
     * Provider rather than a single instance, so each `get()` can hand out a fresh layout manager.
     */
    @Inject
    lateinit var layoutManagerProvider: javax.inject.Provider<LinearLayoutManager>

    /**
     * Read only for `isThaiLanguage`, which picks the calendar and locale of the upcoming-voucher
     * date.
     */
    @Inject
    lateinit var identityUtil: UserPreferences

    /**
     * Scoped to the activity, so localized strings are shared with other fragments of the same
     * activity.
     */
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    internal val voucherDetailViewModel by viewModels<VoucherDetailsViewModel>()

    val binding by viewBinding(FragmentSubscriptionVoucherInputBinding::bind)

    internal val navArgs by navArgs<VoucherInputFragmentArgs>()

    /**
     * Logs any throwable through Timber at error level.
     */
    val logException: (Throwable) -> Unit = { Timber.e(it) }

    /**
     * Starts null; nothing in this fragment assigns it.
     */
    var orderCalculation: OrderCalculationV2ResponseBody? = null

    /**
     * `mViewModel` is declared below, but the `viewModels` delegate resolves lazily, so it exists
     * by the time this list is built.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(mViewModel)
            add(lsViewModel)
        }

    val mViewModel by viewModels<VoucherInputViewModel>()

    /**
     * An empty string means "no error". It is a fragment field, so it outlives the view.
     */
    var errorMessage = ""

    /**
     * Lazy, so the same listener object is reused each time `init` registers it.
     */
    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().let { navController ->
                    navController.previousBackStackEntry?.savedStateHandle?.set("press_back", null)
                    navController.popBackStack()
                }
            }
        }
    }

    override fun init() {
        // Falls back to an empty title if the localized LiveData has no value yet; the same
        // pattern is used for every label below.
        binding.toolbarVoucherInput.setMessageTitle(lsViewModel.textVoucherInputTitle.value ?: "")
        setEvmeToolbarListener(binding.toolbarVoucherInput)
        binding.toolbarVoucherInput.setListener(toolbarListener)

        // `throttleLast` emits only the last click in each 500 ms window, so a double tap yields
        // one apply, delayed by up to 500 ms. Its default scheduler is computation, hence the
        // switch back to the UI scheduler before the handler runs.
        subscriptions +=
            binding.btnVoucherInputApplyVoucher
                .clicks()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onNext = ApplyVoucherClickLambda(this),
                    onError = ReportInputErrorLambda(this),
                )

        // Observed with `viewLifecycleOwner`, so these observers are removed when the view is
        // destroyed rather than the fragment.
        mViewModel.voucherExceptionEvent.observe(viewLifecycleOwner, VoucherErrorLambda(this))
        mViewModel.voucherPreCalculateExceptionEvent.observe(viewLifecycleOwner, DiscountCodeErrorMapper(this))
        mViewModel.voucherForSummaryOrderSuccessfullyAppliedEvent.observe(
            viewLifecycleOwner,
            OrderCalculatedLambda(this),
        )
        voucherDetailViewModel.voucherGetDetailV2SuccessEvent.observe(
            viewLifecycleOwner,
            VoucherDetailsLoadedLambda(this),
        )

        binding.tvVoucherInputTextFieldTitle.text = lsViewModel.textVoucherInputTextFieldTitle.value ?: ""
        binding.etVoucherInput.hint = lsViewModel.textVoucherInputTextFieldPlaceholder.value ?: ""
        // `AllCaps` upper-cases typed and pasted characters, so the code read from the field is
        // already upper case.
        binding.etVoucherInput.filters = arrayOf(InputFilter.AllCaps())

        TextFieldValidator(binding.ivVoucherInputClear).run {
            val required = RequiredRule("")
            add(required)
            // `startWith` puts `false` ahead of the validator's changes, so the combiner emits
            // once before the user types anything.
            val allValidObservable =
                asObservable(onChange = true)
                    .startWith(Single.just(false))
            subscriptions +=
                ObservableCombiner(allValidObservable)
                    .asObservable()
                    .subscribeOn(schedulersFacade.computation)
                    .observeOn(schedulersFacade.ui)
                    .subscribeBy(
                        onNext = ToggleClearIconLambda(this@VoucherInputFragment),
                        onError = ReportErrorLambda(this@VoucherInputFragment),
                    )
        }
        binding.btnVoucherInputApplyVoucher.text = lsViewModel.textVoucherInputButtonTitle.value ?: ""
        // When `init` runs for a new view while a message is still stored, the error look is
        // restored; otherwise the normal look is applied.
        if (errorMessage.isNotEmpty()) {
            showErrorState()
        } else {
            clearErrorState()
        }
    }

    fun showErrorState() {
        // Switches the field to the error drawable, shows the stored message and disables the
        // apply button.
        binding.etVoucherInput.background =
            ContextCompat.getDrawable(getNonNullContext(), R.drawable.shape_edittext_error)
        binding.tvVoucherInputError.text = errorMessage
        binding.tvVoucherInputError.visibility = View.VISIBLE
        binding.btnVoucherInputApplyVoucher.isEnabled = false
    }

    /** The clear icon empties the typed code. */
    fun clearVoucherInput(view: View?) {
        // The safe call does nothing when the field has no `Editable`.
        binding.etVoucherInput.text?.clear()
    }

    fun clearErrorState() {
        // Resets the stored message too, so a later `init` will not show the error again.
        errorMessage = ""
        binding.etVoucherInput.background =
            ContextCompat.getDrawable(getNonNullContext(), R.drawable.selector_edittext_fill)
        binding.tvVoucherInputError.text = ""
        binding.tvVoucherInputError.visibility = View.GONE
    }

    /**
     * A missing store id becomes an empty string and missing product ids an empty list. The
     * voucher is sent as the single discount code, with fixed payment values for EV charging.
     */
    internal fun calculateOrderWithEvCharging(voucherCode: String): OrderCalculationV2RequestBody =
        OrderCalculationV2RequestBody(
            navArgs.storeId ?: "",
            navArgs.sellingProductIds?.toList() ?: emptyList(),
            listOf(DiscountCodeValue(voucherCode)),
            PaymentRequest("INSTANT", "CREDIT_CARD", "EV_CHARGING"),
        )

    /**
     * Same shape as the EV charging body; only the last payment value, `RENTAL`, differs.
     */
    internal fun calculateOrderWithVoucherForCommonRent(voucherCode: String): OrderCalculationV2RequestBody {
        val sellingProductIds = navArgs.sellingProductIds
        return OrderCalculationV2RequestBody(
            navArgs.storeId ?: "",
            sellingProductIds?.toList() ?: emptyList(),
            listOf(DiscountCodeValue(voucherCode)),
            PaymentRequest("INSTANT", "CREDIT_CARD", "RENTAL"),
        )
    }

    internal fun calculateOrderWithVoucherForSubscription(voucherCode: String): OrderCalculationV2RequestBody {
        // Each subscription package id is paired with 1. No packages gives an empty list.
        val sellingProductIds =
            navArgs.subscriptionPackages?.map { SellingProductId(it.id, 1) } ?: emptyList()
        // Uses a fixed store id literal instead of `navArgs.storeId`. The payment method is the
        // name of the `paymentMethod` value from the nav arguments.
        return OrderCalculationV2RequestBody(
            "79920707-7da5-4c4b-8bb5-376d0e4a0c15",
            sellingProductIds,
            listOf(DiscountCodeValue(voucherCode)),
            PaymentRequest("INSTANT", navArgs.paymentMethod.name, "SUBSCRIPTION"),
        )
    }

    /**
     * Conflict and response failures open a dialog and leave `errorMessage` untouched. The eleven
     * listed types set an inline message and call `showErrorState`. Any other exception is
     * ignored.
     */
    internal fun onVoucherError(error: BaseException) {
        when (error) {
            is BaseException.ConflictException, is BaseException.ResponseException -> {
                onShowGeneralWarningDialog(
                    AlertDialogModel(
                        title = lsViewModel.textVoucherInputServerNotResponseTitle.value,
                        content = lsViewModel.textVoucherInputServerNotResponseDescription.value,
                        titleButtonOk = lsViewModel.textVoucherInputServerNotResponseButton.value,
                        version = "DESIGN_V3",
                    ),
                )
            }
            is BaseException.RateLimitException,
            is BaseException.ForbiddenException,
            is BaseException.NotFoundException,
            is BaseException.TimeoutException2,
            is BaseException.UnauthorizedException,
            is BaseException.NetworkException2,
            is BaseException.ValidationException,
            is BaseException.RequestException,
            is BaseException.UnknownException,
            is BaseException.ServerException,
            is BaseException.AuthException,
            -> {
                // Several types share a message. Network and request failures both show "fully
                // redeemed", unauthorized and unknown both show "user limit", and validation and
                // server both use the package text; the server case strips `{date}`.
                errorMessage =
                    when (error) {
                        is BaseException.RateLimitException, is BaseException.ForbiddenException ->
                            lsViewModel.textVoucherCampaignInputErrorVoucherInvalid.value ?: ""
                        // The message carries the start date as yyyy-MM-dd; it is shown in the user's language
                        is BaseException.NotFoundException ->
                            error.msg?.let { msg ->
                                Regex("\\b\\d{4}-\\d{1,2}-\\d{1,2}\\b").find(msg)?.let { result ->
                                    val isThai = identityUtil.isThaiLanguage
                                    // The date is parsed with `Locale.US` so the ASCII digits
                                    // matched by the regex parse the same whatever the device
                                    // locale is. A null message or no date match yields an empty
                                    // message, and `showErrorState` still runs.
                                    val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(result.value)
                                    // Thai users get Thai month abbreviations; everyone else gets
                                    // US English.
                                    val locale = if (isThai) Locale("th", "TH") else Locale.US
                                    val format = SimpleDateFormat("d MMM yy", locale)
                                    // Setting the calendar decides the year shown:
                                    // `BuddhistCalendar` prints the Buddhist-era year,
                                    // `GregorianCalendar` the common-era one. With "yy", only the
                                    // last two digits appear.
                                    format.calendar = if (isThai) BuddhistCalendar() else GregorianCalendar()
                                    (lsViewModel.textVoucherInputErrorVoucherUpcoming.value ?: "")
                                        .replace("{date}", format.format(date))
                                } ?: ""
                            } ?: ""
                        is BaseException.TimeoutException2 ->
                            lsViewModel.textVoucherCampaignInputErrorVoucherExpired.value ?: ""
                        is BaseException.UnauthorizedException ->
                            lsViewModel.textVoucherCampaignInputErrorVoucherUserLimit.value ?: ""
                        is BaseException.NetworkException2 ->
                            lsViewModel.textVoucherCampaignInputErrorVoucherFullyRedeemed.value ?: ""
                        is BaseException.ValidationException ->
                            lsViewModel.textVoucherCampaignInputErrorVoucherPackage.value ?: ""
                        is BaseException.RequestException ->
                            lsViewModel.textVoucherCampaignInputErrorVoucherFullyRedeemed.value ?: ""
                        is BaseException.UnknownException ->
                            lsViewModel.textVoucherCampaignInputErrorVoucherUserLimit.value ?: ""
                        is BaseException.ServerException ->
                            lsViewModel.textVoucherCampaignInputErrorVoucherPackage.value?.replace("{date}", "") ?: ""
                        is BaseException.AuthException ->
                            lsViewModel.textBookingVoucherInvalidPeriodError.value ?: ""
                        else -> ""
                    }
                // Runs for every inline-error type, so the error drawable and the disabled apply
                // button follow each new message.
                showErrorState()
            }
            else -> {}
        }
    }
}
