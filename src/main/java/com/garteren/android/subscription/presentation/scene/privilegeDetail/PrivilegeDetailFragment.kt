/*
 * Shows the detail page for one package privilege taken from the navigation args, filling in its
 * name, description, banner and condition, notice and redeem buttons, and sends Amplitude
 * analytics for it. init sets up click streams, then registers observers on
 * PrivilegeDetailViewModel (redeemability check) and RedeemPrivilegeViewModel (coupon code result
 * and failures), and only afterwards starts the redeemability request. Redeem button state and
 * notice text are set first from the args and quota counts, then changed again by the observers as
 * results arrive. When the page-viewed event is sent depends on whether the privilege is a coupon,
 * already used, or in a subscribed package.
 */
package com.garteren.android.subscription.presentation.scene.privilegeDetail

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvent
import app.analytics.ParamKey
import app.analytics.ParamValue
import app.analytics2.AnalyticsTracker
import app.binding.PrivilegeDetailBinding
import app.datetime.takeIfNotNulls
import app.di.privilege.PrivilegeDetailFragmentArgs
import app.di.privilege.PrivilegeRedeemDialogLambda
import app.dialog.AlertDialogModel
import app.util4.UserPreferences
import com.bumptech.glide.Glide
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.subscription.common.PrivilegeCode
import com.garteren.android.subscription.common.enum_.SmileyStatus
import com.garteren.android.subscription.data.model.CouponCodeException
import com.garteren.android.subscription.data.model.PackagePrivilege
import com.garteren.android.subscription.data.model.RedeemableException
import com.garteren.android.subscription.presentation.scene.main.SubscriptionViewModel
import com.garteren.android.subscription.presentation.scene.redeemPrivilege.RedeemPrivilegeViewModel
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import io.noties.markwon.Markwon
import io.noties.markwon.linkify.LinkifyPlugin
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * [PrivilegeDetailFragment] represents the UI to view [PackagePrivilege]
 * */
@AndroidEntryPoint
class PrivilegeDetailFragment :
    HiltPrivilegeDetailFragment(R.layout.fragment_privilege_detail) {
    /**
     * Navigation arguments: packagePrivilege and subscriptionPackage may be null and every use
     * guards them, while the flags isSubscribedPackage and isUsed steer button state and
     * analytics.
     */
    val args : PrivilegeDetailFragmentArgs by navArgs()

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var identityUtil : UserPreferences

    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    /**
     * Activity-scoped, so the same instances are shared with other fragments in the activity; the
     * two view models below are scoped to this fragment.
     */
    internal val subscriptionViewModel: SubscriptionViewModel by activityViewModels()

    private val privilegeDetailViewModel: PrivilegeDetailViewModel by viewModels()

    internal val redeemViewModel: RedeemPrivilegeViewModel by viewModels()

    val binding by viewBinding(PrivilegeDetailBinding::bind)

    /**
     * Returns the analytics key for main or add-on package, or an empty string when no
     * subscription package was passed.
     */
    fun getPackageTypeKey() = args.subscriptionPackage?.let {
        (if(it.isMainPackage()) ParamValue.PACKAGE_TYPE_MAIN else ParamValue.PACKAGE_TYPE_ADDON).key
    }.orEmpty()

    /**
     * Builds the full page-viewed event, deriving privilege type and status from the privilege;
     * for an unknown type, or a null privilege, both type and status are empty strings.
     */
    fun trackPrivilegeDetailViewed() {
        val privilege = args.packagePrivilege
        val params = mutableListOf<Pair<String,String>>().apply {
            add(ParamKey.SUBSCRIPTION_USER_SUBSCRIBED_STATUS.id to
                    (if(args.isSubscribedPackage) ParamValue.SUBSCRIBED_PACKAGE.key else ParamValue.NON_SUBSCRIBE_PACKAGE.key))
            add(ParamKey.SUBSCRIPTION_PACKAGE_NAME.id to (args.packageName ?: ""))
            add(ParamKey.SUBSCRIPTION_PRIVILEGE_NAME.id to (privilege?.nameEn ?: ""))
            add(ParamKey.SUBSCRIPTION_PRIVILEGE_TYPE.id to (
                    if(privilege?.type == PrivilegeCode.BENEFIT.type) ParamValue.PRIVILEGE_BENEFIT.key
                    else if(privilege?.type == PrivilegeCode.COUPON.type) ParamValue.PRIVILEGE_COUPON.key
                    else ""
                    ))
            // Benefits map their subType to a status, and any subType other than approve, pending
            // or reject counts as inactive.
            add(ParamKey.SUBSCRIPTION_PRIVILEGE_STATUS.id to (
                    if(privilege?.type == PrivilegeCode.BENEFIT.type) {
                        when(privilege?.subType){
                            SmileyStatus.APPROVE.status -> ParamValue.PRIVILEGE_ACTIVE.key
                            SmileyStatus.PENDING.status -> ParamValue.PRIVILEGE_PENDING.key
                            SmileyStatus.REJECT.status -> ParamValue.PRIVILEGE_REJECT.key
                            else -> ParamValue.PRIVILEGE_INACTIVE.key
                        }
                    } else if(privilege?.type == PrivilegeCode.COUPON.type){
                        when {
                            // Coupon status from quota: used 2 of quota 2 gives used, used 1 of
                            // quota 3 gives active, and used 0 of quota 0 matches neither test and
                            // falls to inactive; args.isUsed then overrides all of these with
                            // used.
                            privilege.used.let { it > 0 && it == privilege.quota } -> ParamValue.PRIVILEGE_USED.key
                            privilege.used < privilege.quota -> ParamValue.PRIVILEGE_ACTIVE.key
                            else -> ParamValue.PRIVILEGE_INACTIVE.key
                        }.let { default -> if(args.isUsed) ParamValue.PRIVILEGE_USED.key else default }
                    } else ""
                    ))
            add(ParamKey.SUBSCRIPTION_PACKAGE_TYPE.id to getPackageTypeKey())
        }.toMap()
        analyticManager.sendToAmplitude(AnalyticsEvent.PRIVILEGE_DETAIL_PAGE_VIEWED, params)
    }

    /**
     * Sends the same page-viewed event, but always reports a coupon with inactive status, whatever
     * the counts say.
     */
    fun trackCouponDetailViewed() {
        val privilege = args.packagePrivilege
        val params = mutableListOf<Pair<String,String>>().apply {
            add(ParamKey.SUBSCRIPTION_USER_SUBSCRIBED_STATUS.id to
                    (if(args.isSubscribedPackage) ParamValue.SUBSCRIBED_PACKAGE.key else ParamValue.NON_SUBSCRIBE_PACKAGE.key))
            add(ParamKey.SUBSCRIPTION_PACKAGE_NAME.id to (args.packageName ?: ""))
            add(ParamKey.SUBSCRIPTION_PRIVILEGE_NAME.id to (privilege?.nameEn ?: ""))
            add(ParamKey.SUBSCRIPTION_PRIVILEGE_TYPE.id to ParamValue.PRIVILEGE_COUPON.key)
            add(ParamKey.SUBSCRIPTION_PRIVILEGE_STATUS.id to ParamValue.PRIVILEGE_INACTIVE.key)
            add(ParamKey.SUBSCRIPTION_PACKAGE_TYPE.id to getPackageTypeKey())
        }.toMap()
        analyticManager.sendToAmplitude(AnalyticsEvent.PRIVILEGE_DETAIL_PAGE_VIEWED, params)
    }

    /**
     * Extends the base class's list with the detail and localized-string view models.
     */
    override fun getViewModelList(): List<ViewModel> = super.getViewModelList().toMutableList().apply {
        add(privilegeDetailViewModel)
        add(lsViewModel)
    }

    override fun init() {
        shouldChangeStatusBarTintToDark = true
        val privilege = args.packagePrivilege
        //navigate back when the back button is clicked
        binding.backButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e, onNext = { findNavController().popBackStack() })
            .let(subscriptions::plusAssign)

        // A null language flag counts as not English, so Thai text is the default.
        val isEngLang = identityUtil.isEngLanguage == true

        privilege?.let {
            //Assign the text
            binding.nameText.apply {
                // Falls back to the Thai name when English is chosen but nameEn is null;
                // Locale.ROOT keeps the uppercasing the same regardless of the device locale.
                text = ((if (isEngLang)
                    it.nameEn else null) ?: it.nameTh)
                    .uppercase(Locale.ROOT)
            }
            binding.termButton.text = lsViewModel.textMySubscriptionPrivilegeDetailCondition.value
            // throttleLast acts on the last click within each 500 ms window, whereas the back
            // button's throttleFirst acts on the first.
            binding.conditionPanel.clicks().throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = { _ ->
                        PrivilegeDetailFragmentDirections.actionPrivilegeDetailFragmentToPrivilegeConditionFragment(packagePrivilege = it)
                            .let(::navigateNext)
                    })
                .let(subscriptions::plusAssign)

            binding.noticeButton.apply {
                text = lsViewModel.textMySubscriptionPrivilegeDetailNotice.value
                if (args.isSubscribedPackage)  // If subscribedPackage then hidden button Notice
                    visibility = View.GONE
            }
            // The quota counts as spent only when at least one use exists and uses equal the
            // quota, so a quota of 0 is never spent; the same test is repeated in both observers
            // below.
            val isUsed = it.used.let { u -> ((u > 0) && (u == it.quota)) }
            // Chooses the button text, and only the last branch subscribes to redeem clicks, so a
            // used privilege shows the used label and has no click handler at all.
            binding.redeemButton.text =
                if (args.isSubscribedPackage && isUsed) // If subscribedPackage and isUsed (from quota) then the redeem click is not subscribed
                    lsViewModel.textMySubscriptionDetailUsed.value
                else if (args.isUsed)
                    lsViewModel.textMySubscriptionDetailUsed.value
                else {
                    binding.redeemButton.clicks().throttleLast(500, TimeUnit.MILLISECONDS)
                        .observeOn(schedulersFacade.ui)
                        .subscribeBy(
                            onError = { Timber.e(it) },
                            onNext = PrivilegeRedeemDialogLambda(it, this@PrivilegeDetailFragment, args.packageCustomerId)
                        )
                        .let(subscriptions::plusAssign)
                    lsViewModel.textMySubscriptionPrivilegeDetailButton.value
                }
            //load and assign banner
            Glide.with(nonNullContext)
                .load(it.banner)
                .placeholder(R.drawable.package_detailbanner_placeholder)
                .error(R.drawable.package_detailbanner_placeholder)
                .into(binding.bannerImage)
            // Renders the description as Markdown with links made clickable, picking English or
            // Thai with the same fallback as the name.
            LinkifyPlugin.create().let { plugin ->

                Markwon.builder(nonNullContext)
                    .usePlugin(plugin)
                    .build()
                    .setMarkdown(binding.descriptionText,
                        (if (isEngLang)
                            it.descriptionEn else null) ?: it.descriptionTh)
            }

        }

        // The response value is not read; the event's arrival alone triggers the enable check and,
        // for the case described below, the delayed tracking.
        privilegeDetailViewModel.validateRedeemableCouponEvent.observe(viewLifecycleOwner) { response ->
            privilege?.let {
                val isUsed = it.used.let { u -> ((u > 0) && (u == it.quota)) }
                // Disabled only when the package is subscribed and the quota is spent, e.g.
                // subscribed with used 3 of quota 3; any other combination enables it.
                binding.redeemButton.isEnabled = !(args.isSubscribedPackage && isUsed)
                // Unused coupons in a subscribed package send their page-viewed event here, once
                // redeemability is known; the rest are tracked at the end of init.
                if(it.type == PrivilegeCode.COUPON.type && !args.isUsed && args.isSubscribedPackage)
                    trackPrivilegeDetailViewed()
            }
        }

        // Only the out-of-stock redeemability error is handled; other error types leave the page
        // as it is.
        privilegeDetailViewModel.errorToRedeemEvent.observe(viewLifecycleOwner) { error ->
            if(error is RedeemableException.OUT_OF_STOCK) {
                privilege?.let {
                    val isUsed = it.used.let { u -> ((u > 0) && (u == it.quota)) }

                    binding.noticeButton.apply {
                        text = lsViewModel.textMySubscriptionPrivilegeDetailNoticeNotAbleRedeem.value
                        // The cannot-redeem notice is shown only while the quota is not spent,
                        // overriding the earlier hiding for subscribed packages.
                        visibility = if (!isUsed) View.VISIBLE else View.GONE
                    }

                    // Out of stock disables redeeming even when quota remains.
                    binding.redeemButton.isEnabled = false
                    // Only unused coupons in a subscribed package wait for this check; the rest
                    // were tracked at the end of init. A spent quota reports the full status event;
                    // otherwise the coupon event reports the privilege as inactive.
                    if(it.type == PrivilegeCode.COUPON.type && !args.isUsed && args.isSubscribedPackage) {
                        if(isUsed) trackPrivilegeDetailViewed() else trackCouponDetailViewed()
                    }
                }
            }
        }

        // Navigates to the redeem page with the returned code; when the response has no data
        // nothing happens. The privilege passed on may be null.
        redeemViewModel.getCouponCodeEvent.observe(viewLifecycleOwner) { response ->
            response.data?.let {
                val codeCoupon = it.code
                // Passes the privilege, the package name and the returned code to the redeem page.
                PrivilegeDetailFragmentDirections.actionPrivilegeDetailFragmentToRedeemPrivilegeFragment(privilege,args.packageName, codeCoupon)
                    .let(::navigateNext)
            }
        }

        // Each failure branch shows its own dialog and sends REDEEM_FAILED_CLICKED with package
        // name, English privilege name, coupon type and an error code.
        redeemViewModel.exceptionEvent.observe(viewLifecycleOwner) { error ->
            when {
                // Besides the dialog, out of stock disables redeeming and always shows the
                // cannot-redeem notice, unlike the redeemability observer, which hides it for a
                // spent quota.
                error is CouponCodeException.OUT_OF_STOCK -> {
                    onShowGeneralWarningDialog(AlertDialogModel(
                        image = R.drawable.ic_information_warning,
                        title = lsViewModel.textMySubscriptionPrivilegeDetailRanoutPopupTitle.value,
                        content = lsViewModel.textMySubscriptionPrivilegeDetailRanoutPopupDetail.value,
                        titleButtonOk = lsViewModel.textMySubscriptionPrivilegeDetailRanoutPopupOk.value,
                    ))
                    binding.redeemButton.isEnabled = false
                    binding.noticeButton.apply {
                        text = lsViewModel.textMySubscriptionPrivilegeDetailNoticeNotAbleRedeem.value
                        visibility = View.VISIBLE
                    }
                    mutableListOf<Pair<String,String>>().apply {
                        add(ParamKey.SUBSCRIPTION_PACKAGE_NAME.id to (args.packageName ?: ""))
                        add(ParamKey.SUBSCRIPTION_PRIVILEGE_NAME.id to (privilege?.nameEn ?: ""))
                        add(ParamKey.SUBSCRIPTION_PRIVILEGE_TYPE.id to ParamValue.PRIVILEGE_COUPON.key)
                        // Maps the exception to an analytics error code; anything not out of stock
                        // or expired is reported as an invalid request.
                        add(ParamKey.ERROR_CODE.id to (
                                if(error is CouponCodeException.OUT_OF_STOCK) ParamValue.ERROR_CODE_OUT_OF_STOCK.key
                                else if(error is CouponCodeException.PRIVILEGE_EXPIRED) ParamValue.ERROR_CODE_PRIVILEGE_EXPIRED.key
                                else ParamValue.ERROR_CODE_INVALID_REQUEST.key
                                ))
                    }.toMap().also {
                        analyticManager.sendToAmplitude(AnalyticsEvent.REDEEM_FAILED_CLICKED, it)
                    }
                }
                // An expired privilege leaves the redeem button and notice unchanged, and only the
                // dialog's cancel action navigates away.
                error is CouponCodeException.PRIVILEGE_EXPIRED -> {
                    onShowGeneralWarningDialog(AlertDialogModel(
                        image = R.drawable.ic_information_warning,
                        title = lsViewModel.textMySubscriptionPrivilegeDetailExpiredPopupTitle.value,
                        content = lsViewModel.textMySubscriptionPrivilegeDetailExpiredPopupDetail.value,
                        titleButtonOk = lsViewModel.textMySubscriptionPrivilegeDetailExpiredPopupOk.value,
                        onPressButtonCancel = {
                            findNavController().popBackStack(R.id.activePackageDetailFragment, false)
                        }
                    ))
                    mutableListOf<Pair<String,String>>().apply {
                        add(ParamKey.SUBSCRIPTION_PACKAGE_NAME.id to (args.packageName ?: ""))
                        add(ParamKey.SUBSCRIPTION_PRIVILEGE_NAME.id to (privilege?.nameEn ?: ""))
                        add(ParamKey.SUBSCRIPTION_PRIVILEGE_TYPE.id to ParamValue.PRIVILEGE_COUPON.key)
                        add(ParamKey.ERROR_CODE.id to (
                                if(error is CouponCodeException.OUT_OF_STOCK) ParamValue.ERROR_CODE_OUT_OF_STOCK.key
                                else if(error is CouponCodeException.PRIVILEGE_EXPIRED) ParamValue.ERROR_CODE_PRIVILEGE_EXPIRED.key
                                else ParamValue.ERROR_CODE_INVALID_REQUEST.key
                                ))
                    }.toMap().also {
                        analyticManager.sendToAmplitude(AnalyticsEvent.REDEEM_FAILED_CLICKED, it)
                    }
                }
                else -> {
                    // Any other failure gets the generic error dialog and is always reported as an
                    // invalid request.
                    onShowGeneralErrorDialog()
                    mutableListOf<Pair<String,String>>().apply {
                        add(ParamKey.SUBSCRIPTION_PACKAGE_NAME.id to (args.packageName ?: ""))
                        add(ParamKey.SUBSCRIPTION_PRIVILEGE_NAME.id to (privilege?.nameEn ?: ""))
                        add(ParamKey.SUBSCRIPTION_PRIVILEGE_TYPE.id to ParamValue.PRIVILEGE_COUPON.key)
                        add(ParamKey.ERROR_CODE.id to ParamValue.ERROR_CODE_INVALID_REQUEST.key)
                    }.toMap().also {
                        analyticManager.sendToAmplitude(AnalyticsEvent.REDEEM_FAILED_CLICKED, it)
                    }
                }
            }
        }

        // The redeemability request starts only when both the package id and the privilege are
        // present; the casts rely on index 0 being the package id String and index 1 the
        // privilege. The observers above are registered before this call.
        takeIfNotNulls(arrayOf<Any?>(args.packageId, privilege))?.let {
            privilegeDetailViewModel.getRedeemableCoupon(it[0] as String, (it[1] as PackagePrivilege).id)
        }

        // Page-viewed tracking by case: an unused coupon outside a subscribed package sends the
        // inactive coupon event now; an unused coupon in a subscribed package sends nothing here
        // and waits for the observers; every other privilege, including any with args.isUsed,
        // sends the full event now.
        args.packagePrivilege?.let {
            if(it.type == PrivilegeCode.COUPON.type && !args.isUsed) {
                if(!args.isSubscribedPackage)
                    trackCouponDetailViewed()
            } else {
                trackPrivilegeDetailViewed()
            }
        }
    }
}
