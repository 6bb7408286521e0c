/*
 * Screen where the user enters a voucher code, applies it, and gets feedback inline, in a dialog
 * or in a toast, with every outcome sent to analytics. init wires the toolbar, the throttled
 * apply-button clicks and the text validator, and subscribes to the view model's exception and
 * success events. Those events go to onVoucherError and onVoucherSuccessfullyApplied. The
 * errorMessage field is shared by onVoucherError, showErrorState, clearErrorState and init, so an
 * inline error comes back when the view is rebuilt. onResume and onDestroy flip
 * mainState.forceConsentDocumentPdpa around the screen's lifetime.
 */
package com.garteren.android.car_rental.presentation.scene.voucher

import android.text.InputFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsEvent
import app.analytics2.AnalyticsTracker
import app.binding.VoucherBinding
import app.datetime.DateUtils
import app.dialog.AlertDialogModel
import app.registration.MainState
import app.textinput.ObservableCombiner
import app.textinput.RequiredRule
import app.textinput.TextFieldValidator
import app.util4.UserPreferences
import app.voucher.VoucherInputFragmentArgs
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.common.VoucherOrigin
import com.garteren.android.car_rental.common.VoucherOrigin.CAR_LIST
import com.garteren.android.car_rental.common.VoucherOrigin.EXTEND_BOOKING_CONFIRMATION
import com.garteren.android.car_rental.common.VoucherOrigin.HOME_INTERNAL
import com.garteren.android.car_rental.common.VoucherOrigin.HOME_UNIVERSAL
import com.garteren.android.car_rental.common.VoucherOrigin.NORMAL_BOOKING_CONFIRMATION
import com.garteren.android.car_rental.data.model.VoucherException
import com.garteren.android.car_rental.data.model.VoucherResponse
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.model.ShareBookingConfirmationViewModel
import com.garteren.android.car_rental.presentation.scene.main.model.ShareCarRentalViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import app.voucher.VoucherInputClearIconHandler
import app.voucher.VoucherInputLogErrorAction
import app.voucher.VoucherInputLogErrorHandler
import app.voucher.VoucherInputNavigateBackAction
import app.voucher.VoucherInputValidateAction
import timber.log.Timber
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class VoucherInputFragment : VoucherInputFragmentBase(R.layout.fragment_voucher_input) {
    @Inject
    lateinit var layoutManagerProvider: Provider<LinearLayoutManager>
    @Inject
    lateinit var mainState: MainState
    @Inject
    lateinit var identityUtil: UserPreferences
    @Inject
    lateinit var analyticManager: AnalyticsTracker

    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    val binding: VoucherBinding by viewBinding(VoucherBinding::bind)
    val mViewModel: VoucherInputViewModel by viewModels()
    private val shareCarRentalViewModel: ShareCarRentalViewModel by activityViewModels()
    private val shareBookingConfirmationViewModel: ShareBookingConfirmationViewModel by activityViewModels()
    private val args: VoucherInputFragmentArgs by navArgs()
    override var shouldChangeStatusBarTintToDark: Boolean = true

    /**
     * Origins other than the two home origins pop a single back-stack entry. HOME_UNIVERSAL and
     * HOME_INTERNAL pop back to homeFragment, and passing false keeps homeFragment itself on the
     * stack. Because the listener is lazy, args is read only on the first back press.
     */
    private val toolbarListener: EvmeToolbar.OnBackPressedListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                if (args.origin != VoucherOrigin.HOME_UNIVERSAL && args.origin != VoucherOrigin.HOME_INTERNAL) {
                    findNavController().popBackStack()
                } else {
                    findNavController().popBackStack(R.id.homeFragment, false)
                }
            }
        }
    }

    /**
     * An empty string means no inline error. It is a fragment field, not view state, so it
     * outlives view recreation and init re-applies it.
     */
    private var errorMessage: String = ""

    /**
     * Sends any throwable to Timber at error level.
     */
    val logException: (Throwable) -> Unit = { Timber.e(it) }

    /**
     * fromVoucherDetails takes precedence over origin. Because the when is used as an expression
     * without an else, it must cover every VoucherOrigin constant, so adding a constant forces a
     * new label here.
     */
    fun getOriginName(): String {
        if (args.fromVoucherDetails) {
            return "voucher detail"
        } else {
            return when (args.origin) {
                HOME_INTERNAL -> "promotion"
                HOME_UNIVERSAL -> "deeplink"
                CAR_LIST -> "car list"
                NORMAL_BOOKING_CONFIRMATION -> "normal"
                EXTEND_BOOKING_CONFIRMATION -> "extend"
            }
        }
    }

    /**
     * Disables applyBtn. clearErrorState does not re-enable it, so the button's enabled state must
     * be restored elsewhere.
     */
    fun showErrorState() {
        binding.input.background = ContextCompat.getDrawable(nonNullContext, R.drawable.shape_edittext_error)
        binding.errorText.text = errorMessage
        binding.errorText.visibility = View.VISIBLE
        binding.applyBtn.isEnabled = false
    }

    fun clearErrorState() {
        errorMessage = ""
        binding.input.background = ContextCompat.getDrawable(nonNullContext, R.drawable.selector_edittext_fill)
        binding.errorText.text = ""
        binding.errorText.visibility = View.GONE
    }

    /**
     * VoucherException.Other opens a dialog and leaves errorMessage and the inline error as they
     * are. The five voucher-specific cases set errorMessage and show the inline error. A missing
     * localized string becomes an empty message.
     */
    fun onVoucherError(e: VoucherException) {
        when (e) {
            is VoucherException.Other -> onShowGeneralWarningDialog(
                AlertDialogModel(
                    title = lsViewModel.textVoucherInputServerNotResponseTitle.value,
                    content = lsViewModel.textVoucherInputServerNotResponseDescription.value,
                    titleButtonOk = lsViewModel.textVoucherInputServerNotResponseButton.value
                )
            )
            is VoucherException.Invalid, is VoucherException.Expired, is VoucherException.FullyRedeemed,
            is VoucherException.UserLimitReached, is VoucherException.VoucherUpComing -> {

                // For VoucherUpComing, e.msg is parsed as a UTC timestamp and shifted to the
                // device's zone before formatting. For example, 2024-05-01T20:00:00 UTC shown in
                // UTC+7 gives 2 May, not 1 May. The formatted date replaces the {date}
                // placeholder. A null msg gives an empty message.
                errorMessage = when (e) {
                    is VoucherException.Invalid -> lsViewModel.textVoucherInputErrorVoucherInvalid.value ?: ""
                    is VoucherException.Expired -> lsViewModel.textVoucherInputErrorVoucherExpired.value ?: ""
                    is VoucherException.FullyRedeemed -> lsViewModel.textVoucherInputErrorVoucherRedeemed.value ?: ""
                    is VoucherException.UserLimitReached -> lsViewModel.textVoucherInputErrorVoucherUserLimit.value
                        ?: ""
                    is VoucherException.VoucherUpComing -> if (e.msg != null) {
                        (lsViewModel.textVoucherInputErrorVoucherUpcoming.value ?: "")
                            .replace("{date}", DateUtils.displayDMMMYY(ZonedDateTime.parse(e.msg, DateUtils.FORMAT_YYYY_MM_DD_T_HH_MM_SS_UTC).withZoneSameInstant(ZoneId.systemDefault()), identityUtil.languageCode))
                    } else {
                        ""
                    }
                    else -> ""
                }
                showErrorState()
            }
        }

        // Runs for every exception, including Other. Null code, message or voucher code are sent
        // as the literal text "null", not omitted.
        analyticManager.logVoucherApplyFail(
            AnalyticsEvent.VOUCHER_APPLY_FAIL,
            errorCode = e.code ?: "null",
            errorMessage = e.msg ?: "null",
            voucherCode = e.voucherCode ?: "null",
            fromPage = getOriginName()
        )
    }

    /**
     * Home and car-list origins update only ShareCarRentalViewModel. Both booking-confirmation
     * origins also update ShareBookingConfirmationViewModel. Both are activity-scoped, so the
     * change is visible to the screens behind this one.
     */
    fun onVoucherSuccessfullyApplied(response: VoucherResponse) {
        when (args.origin) {
            HOME_UNIVERSAL, HOME_INTERNAL, CAR_LIST -> {
                shareCarRentalViewModel.applyVoucher()
            }
            NORMAL_BOOKING_CONFIRMATION, EXTEND_BOOKING_CONFIRMATION -> {
                shareCarRentalViewModel.applyVoucher()
                shareBookingConfirmationViewModel.applyVoucher()
            }
        }

        // Navigation back happens only when the toast is dismissed, through
        // VoucherInputNavigateBackAction.
        onShowToastDialog(AlertDialogModel(
            content = lsViewModel.textCommonSuccessful.value ?: "",
            onToastDismissCallback = VoucherInputNavigateBackAction(this)
        ))

        // The voucher code comes from identityUtil.voucherCode, not from response. The discount
        // type comes from the response.
        analyticManager.logVoucher(
            AnalyticsEvent.VOUCHER_APPLY_SUCCESS,
            voucherCode = identityUtil.voucherCode?.code ?: "",
            fromPage = getOriginName(),
            voucherType = response.voucher.discountType
        )
    }

    override fun init() {
        binding.apply {
            toolbar.setMessageTitle(lsViewModel.textVoucherInputTitle.value ?: "")
            setEvmeToolbarListener(toolbar)
            toolbar.setListener(toolbarListener)

            // throttleLast emits the last click in each 500 ms window. Three taps within 500 ms
            // produce one validation, and it arrives at the end of the window. observeOn moves the
            // handler onto the UI scheduler.
            subscriptions += applyBtn.clicks()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = VoucherInputLogErrorAction(this@VoucherInputFragment),
                    onNext = VoucherInputValidateAction(this@VoucherInputFragment)
                )
            // Tying the observers to viewLifecycleOwner stops them when the view is destroyed, so
            // a rebuilt view does not get duplicate observers.
            mViewModel.voucherExceptionEvent.observe(viewLifecycleOwner, ::onVoucherError)
            mViewModel.voucherSuccessfullyAppliedEvent.observe(viewLifecycleOwner, ::onVoucherSuccessfullyApplied)

            // Swaps the back icon for the white close icon only when the navigation argument asks
            // for it.
            if (args.isShowIconClose) {
                toolbar.setIconBackButton(true, EvmeToolbar.BackButtonType.WHITE.ordinal)
            }

            titleText.text = lsViewModel.textVoucherInputTextFieldTitle.value ?: ""
            input.hint = lsViewModel.textVoucherInputTextFieldPlaceholder.value ?: ""
            // Typed or pasted letters are converted to upper case as they enter the field.
            input.filters = arrayOf(InputFilter.AllCaps())

            // RequiredRule is created with an empty message, and the validator emits on every text
            // change. startWith puts an initial false ahead of any typing, so the subscriber gets
            // a value before the first keystroke.
            val observable = TextFieldValidator(inputLayout)
                .apply { add(RequiredRule("")) }
                .asObservable(
                    onChange = true
                )
                .startWith(Single.just(false))

            // The combined stream is subscribed on the computation scheduler, but results are
            // delivered on the UI scheduler to VoucherInputClearIconHandler.
            subscriptions += ObservableCombiner(observable)
                .asObservable()
                .subscribeOn(schedulersFacade.computation)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = VoucherInputLogErrorHandler(this@VoucherInputFragment),
                    onNext = VoucherInputClearIconHandler(this@VoucherInputFragment)
                )

            applyBtn.text = lsViewModel.textVoucherInputButtonTitle.value ?: ""

            // Re-applies an error stored before the view was rebuilt. Otherwise it resets the
            // field to its normal look.
            if (errorMessage.length > 0) {
                showErrorState()
            } else {
                clearErrorState()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set in onDestroy, not onPause, so the flag stays false while the fragment sits paused or
        // on the back stack.
        mainState.forceConsentDocumentPdpa = true
    }

    override fun onResume() {
        super.onResume()
        // Cleared each time the screen resumes, undoing the true set by a previous instance's
        // onDestroy.
        mainState.forceConsentDocumentPdpa = false
    }

    override fun getViewModelList(): MutableList<ViewModel> {
        // Copies the base list and appends this screen's four view models, so the base class also
        // handles them.
        val list = super.getViewModelList().toMutableList()
        list.add(mViewModel)
        list.add(lsViewModel)
        list.add(shareCarRentalViewModel)
        list.add(shareBookingConfirmationViewModel)
        return list
    }
}
