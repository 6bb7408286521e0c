/*
 * Shows the confirmation screen after a membership subscription or a smiley registration, with the
 * navigation argument's screen flag choosing the texts and analytics. init sets the toolbar and
 * labels from the activity-scoped localized-string view model, sends button clicks through a
 * throttled stream to a navigation handler, logs completion analytics and then clears the stored
 * voucher code. The other view models are also activity-scoped, so the purchase and smiley data
 * read here are whatever earlier screens in the same activity left in them.
 */
package com.garteren.android.subscription.presentation.scene.main

import app.analytics.AnalyticsEvent
import app.analytics.ParamKey
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.subscription.common.enum_.SubscriptionScreen
import com.garteren.android.subscription.presentation.scene.smiley.SmileyViewModel
import com.pttplc.EVme.R
import app.binding.FragmentSubscriptionSuccessBinding
import app.util4.UserPreferences
import timber.log.Timber
import app.subscription.handlers.SubscriptionSuccessFragmentArgs
import app.subscription.handlers.SuccessNavigationHandler
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.analytics2.AnalyticsTracker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SubscriptionSuccessFragment :
    SubscriptionSuccessFragmentBase(R.layout.fragment_subscription_success) {
    private val binding by viewBinding(FragmentSubscriptionSuccessBinding::bind)
    private val lsViewModel: LocalizedStringViewModel by activityViewModels()
    internal val mViewModel by activityViewModels<SubscriptionConfirmViewModel>()
    private val smileyViewModel by activityViewModels<SmileyViewModel>()
    internal val shareSubscriptionViewModel by activityViewModels<ShareSubscriptionViewModel>()
    /**
     * Its screenFlag is checked by each of the three when blocks in init.
     */
    internal val argsNav by navArgs<SubscriptionSuccessFragmentArgs>()

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var identityUtil: UserPreferences

    internal val subscriptionViewModel by activityViewModels<SubscriptionViewModel>()
    override fun init() {
        setEvmeToolbarListener(binding.toolbar)
        setStatusBarColor(R.color.white)
        binding.toolbar.setMessageTitle(lsViewModel.textSubscriptionSuccessTitle.value)
        when (argsNav.screenFlag) {
            SubscriptionScreen.SUBSCRIPTION_SCREEN -> {
                binding.title.text = lsViewModel.textSubscriptionSuccessHeader.value
                binding.description.text = lsViewModel.textSubscriptionSuccessContent.value
                binding.button.text = lsViewModel.textSubscriptionSuccessBtn.value
            }
            SubscriptionScreen.SMILEY_SCREEN -> {
                binding.title.text = lsViewModel.textSmileyRegistrationSuccessTitle.value
                binding.description.text = lsViewModel.textSmileyRegistrationSuccessContent.value
                binding.button.text = lsViewModel.textOk.value
            }
        }
        // throttleLast emits only the last click of each 500 ms window, so a burst of taps leads
        // to at most one navigation call per window. The result is moved to the UI scheduler
        // before the handler runs, and errors are only logged. The subscription goes into the base
        // class's subscriptions container.
        subscriptions += binding.button.clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = SuccessNavigationHandler(this)
            )
        // The voucher is read here, before it is set to null at the end of init. If the two steps
        // were swapped, the discount and campaign name would always be sent as null.
        val commonCoupon = identityUtil.commonVoucherCode
        val discountTotal = commonCoupon?.orderCalculationV2ResponseBody?.discountTotal
        when (argsNav.screenFlag) {
            SubscriptionScreen.SUBSCRIPTION_SCREEN -> {
                // When no purchased-packages model is present, no completion event is sent.
                shareSubscriptionViewModel.purchasedPackagesModel?.also {
                    val eventList = mapOf(
                        ParamKey.SUBSCRIPTION_PACKAGE_NAME.id to it.packageNames,
                        ParamKey.SUBSCRIPTION_PACKAGE_PRICE.id to it.summaryNetPrice,
                        ParamKey.SUBSCRIPTION_DISCOUNT_AMOUNT.id to discountTotal,
                        ParamKey.SUBSCRIPTION_VOUCHER_CAMPAIGN_NAME.id to commonCoupon?.campaignName,
                        ParamKey.PAYMENT_TYPE.id to it.paymentType,
                    )
                    analyticManager.sendToAmplitude(AnalyticsEvent.MEMBERSHIP_SUBSCRIBE_COMPLETED, eventList)
                }
            }
            else -> {
                // This branch runs for every flag other than the subscription one, which in the
                // first when is the smiley flag.
                analyticManager.logSmileyRegistrationAnalytic(
                    smileyViewModel.isRejectStatus,
                    AnalyticsEvent.SMILEY_REGISTRATION_SUCCESS_PAGE_VIEWED
                )
            }
        }
        when (argsNav.screenFlag) {
            SubscriptionScreen.SUBSCRIPTION_SCREEN -> {
                // The Facebook subscribe event is sent only for the subscription flag, and only
                // when a tracking model exists.
                shareSubscriptionViewModel.getFacebookPurcharedTrackingModel()?.also {
                    analyticManager.logFacebookSubscribe(it.netPrice, it.subscriptionPackages)
                }
            }
            else -> {}
        }
        // Once this runs, later readers of commonVoucherCode get null until something stores a new
        // voucher.
        identityUtil.commonVoucherCode = null
    }

    override var shouldChangeStatusBarTintToDark = true
    /**
     * The override is empty, so a back press from this screen does not leave it.
     */
    override fun onBackPressed() {
        // Do nothing.
    }
}
