/*
 * Shows a redeemed privilege code with a countdown, and moves to the redeemed screen when the
 * time-up event fires. The fragment reads the privilege and code from navigation args. Each time
 * the view reaches STARTED it may ask RedeemPrivilegeViewModel to start the countdown, and it
 * shows each tick as minutes and seconds. Offline coupons hide the copy button, show a no-capture
 * banner and set FLAG_SECURE on the activity window from onViewCreated until onDestroyView clears
 * it. Back presses open a confirmation dialog, and init sends a page-view event to Amplitude.
 */
package com.garteren.android.subscription.presentation.scene.redeemPrivilege

import app.analytics.AnalyticsEvent
import app.analytics.ParamKey
import app.analytics.ParamValue
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.CouponCodeBinding
import com.garteren.android.subscription.common.PrivilegeSubTypeCode
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.AlertDialogModel
import app.util4.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import subscription.redeem.RedeemPrivilegeFragmentArgs
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks
import app.datetime.showOnBottom
import app.analytics2.AnalyticsTracker
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
internal class RedeemPrivilegeFragment :
    HiltRedeemPrivilegeFragment(R.layout.fragment_redeem_privilege) {

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    val args: RedeemPrivilegeFragmentArgs by navArgs()

    /**
     * True only when a privilege was passed, isCoupon() holds and subType equals the OFFLINE type;
     * a null privilege gives false, so the copy button shows and no secure flag is set.
     */
    val isOfflineCoupon: Boolean
        get() = args.packagePrivilege.run {
            this != null && isCoupon() && subType.equals(PrivilegeSubTypeCode.OFFLINE.type)
        }

    /**
     * Adds this screen's two view models to the base list; both are lazy delegates, so declaring
     * them below this method is fine because they resolve on first access.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().also {
            it.add(mViewModel)
            it.add(lsViewModel)
        }

    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    private val mViewModel: RedeemPrivilegeViewModel by viewModels()

    private val binding by viewBinding(CouponCodeBinding::bind)

    override fun init() {
        shouldChangeStatusBarTintToDark = true
        val isEng = identityUtil.isEngLanguage

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle runs this block again on every return to STARTED; the
                // zero-millis check means a new countdown starts only when the view model reports
                // no time left, so a countdown in progress is not restarted after the app returns
                // from the background.
                if (mViewModel.shouldInitCountDown && mViewModel.millisUntilFinished == 0L) {
                    mViewModel.initCountTime()
                }
            }
        }

        mViewModel.countEvent.observe(viewLifecycleOwner) { millisUntilFinished ->
            val minute = millisUntilFinished / 1000 / 60 % 60
            val second = millisUntilFinished / 1000 % 60
            // padStart pads with zeros, so 5 seconds shows as "2:05".
            binding.countdownText.text =
                minute.toString().plus(":").plus(second.toString().padStart(2, '0'))
        }

        // Passes the same privilege on to the redeemed screen.
        mViewModel.timeUpEvent.observe(viewLifecycleOwner) {
            navigateNext(
                RedeemPrivilegeFragmentDirections.actionRedeemPrivilegeFragmentToRedeemedFragment(args.packagePrivilege)
            )
        }

        binding.toolbar.run {
            setEvmeToolbarListener(this)
            listener = object : EvmeToolbar.OnBackPressedListener {
                override fun onBackPressed() {
                    // Only the cancel button gets a handler here; it pops back to
                    // activePackageDetailFragment, and because inclusive is false that screen
                    // stays on the stack.
                    onShowConfirmDialog(
                        AlertDialogModel(
                            title = lsViewModel.textMySubscriptionCouponConfirmCloseTitle.value,
                            content = lsViewModel.textMySubscriptionCouponConfirmCloseDetail.value,
                            titleButtonCancel = lsViewModel.textMySubscriptionCouponConfirmCloseCancel.value,
                            titleButtonOk = lsViewModel.textMySubscriptionCouponConfirmCloseConfirm.value,
                            namingIdButtonCancel = R.id.evme_club_coupon_code__confirm_dialog_cancel_btn,
                            namingIdButtonOk = R.id.evme_club_coupon_code__confirm_dialog_confirm_btn,
                            namingIdIconImg = R.id.evme_club_coupon_code__confirm_dialog_logo_img,
                            namingIdTitle = R.id.evme_club_coupon_code__confirm_dialog_title_txt,
                            namingIdContent = R.id.evme_club_coupon_code__confirm_dialog_des_txt,
                            image = R.drawable.ic_information_warning,
                            onPressButtonCancel = { findNavController().popBackStack(R.id.activePackageDetailFragment, false) },
                        )
                    )
                }
            }
        }

        binding.run {
            // Uses nameEn only when the app language is English and nameEn is not null, otherwise
            // falls back to nameTh; with a null privilege the text is set to null.
            nameText.text =
                ((if (isEng) args.packagePrivilege?.nameEn else null) ?: args.packagePrivilege?.nameTh)
                    ?.uppercase()
            codeText.text = args.code
            copyButton.run {
                visibility = if (isOfflineCoupon) View.GONE else View.VISIBLE
                text = lsViewModel.textMySubscriptionCouponCopyButton.value

                // throttleLast lets through at most one click per 500 ms window, the last one, so
                // a burst of taps copies and toasts once; results are observed on the UI scheduler
                // because the handler touches views and shows a toast.
                subscriptions += clicks()
                    .throttleLast(500, TimeUnit.MILLISECONDS)
                    .observeOn(schedulersFacade.ui)
                    .subscribeBy(
                        onError = Timber::e
                    ) {
                        // Copies the code from the text view, which onResume resets to args.code
                        // each time the screen resumes.
                        val text = binding.codeText.text.toString()
                        copyToClipboard(text)
                        Toast(context).showOnBottom(
                            message = lsViewModel.textMySubscriptionCouponCopySnackbar.value.toString(),
                            nonNullActivity
                        )
                    }
            }
            bannerText.run {
                visibility = if (isOfflineCoupon) View.VISIBLE else View.GONE
                text = lsViewModel.textMySubscriptionCouponNotAcceptCapture.value
            }
            expireText.run {
                text = lsViewModel.textMySubscriptionCouponExpiredTitle.value
            }
        }

        // packageName falls back to an empty string, but nameEn can still be null in this map.
        val hashMap = mapOf(
            ParamKey.SUBSCRIPTION_PACKAGE_NAME.id to (args.packageName.orEmpty()),
            ParamKey.SUBSCRIPTION_PRIVILEGE_TYPE.id to ParamValue.PRIVILEGE_COUPON.key,
            ParamKey.SUBSCRIPTION_PRIVILEGE_NAME.id to args.packagePrivilege?.nameEn
        )
        analyticManager.sendToAmplitude(
            AnalyticsEvent.REDEEM_CODE_ACTIVE_PAGE_VIEWED,
            hashMap
        )
    }

    private fun copyToClipboard(text: String) {
        val clipboard = nonNullContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // The clip is plain text with the label "voucher_code"; it replaces the current primary
        // clip.
        val clip = ClipData.newPlainText("voucher_code", text)
        clipboard.setPrimaryClip(clip)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled only when the fragment itself is destroyed, not when its view is, so the
        // countdown carries on through view recreation.
        mViewModel.cancelRedeemCodeCount()
    }

    override fun onDestroyView() {
        // Cleared on every view destruction, whether or not it was set, so later screens in the
        // same activity are not left blocked from capture.
        nonNullActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Resets the code text each time the screen resumes.
        binding.codeText.text = args.code
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Offline coupons must not be captured in screenshots
        if (isOfflineCoupon) {
            // Passing FLAG_SECURE as both value and mask turns that one flag on and leaves the
            // other window flags unchanged.
            nonNullActivity.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
