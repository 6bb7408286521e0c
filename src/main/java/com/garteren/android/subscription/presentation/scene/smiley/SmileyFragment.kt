/*
 * Shows one smiley privilege taken from the navigation arguments: its localized name, banner and
 * markdown description, plus an action button whose text, enabled state and click behaviour depend
 * on the privilege status. init copies the arguments into the activity-scoped SmileyViewModel and
 * wires throttled click streams for back, conditions and register. For rejected privileges it asks
 * the view model to load the customer record, while a RejectedDetailDisplayAction observer reacts
 * to rejectReasonEvent. It ends by sending one page-viewed analytics event.
 */
package com.garteren.android.subscription.presentation.scene.smiley

import app.analytics.AnalyticsEvent
import app.analytics.ParamKey
import app.analytics.ParamValue
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.subscription.common.enum_.SmileyStatus
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.binding.SmileyDetailBinding
import io.noties.markwon.Markwon
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.smiley.SmileyFragmentArgs
import app.smiley.SmileyFragmentDirections
import app.smiley.RejectedDetailDisplayAction
import timber.log.Timber
import app.analytics2.AnalyticsTracker
import app.analytics2.RemoteConfigAccessor
import app.datetime.ViewUtils
import app.datetime.toPx
import app.util4.UserPreferences

/**
 * Subscription - Smiley detail screen
 */

class SmileyFragment : HiltSmileyFragment(R.layout.fragment_smiley) {

    internal lateinit var binding: SmileyDetailBinding
    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    internal val smileyArgs: SmileyFragmentArgs by navArgs()
    /**
     * Cached root view; once set, later onCreateView calls return it instead of inflating again,
     * so binding keeps pointing at the first inflated layout.
     */
    private var rootView: ConstraintLayout? = null

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    override var shouldChangeStatusBarTintToDark: Boolean = true

    /**
     * Scoped to the activity, so fragments of the same activity that request SmileyViewModel share
     * this instance and its fields.
     */
    private val smileyViewModel by activityViewModels<SmileyViewModel>()
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    /**
     * Adds both activity-scoped view models to the list built by the parent class.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            this.add(smileyViewModel)
            this.add(lsViewModel)
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        if (rootView == null) {
            binding = SmileyDetailBinding.inflate(inflater, container, false)
            rootView = binding.root
        }
        return rootView
    }

    override fun init() {

        // Copied from the navigation arguments on each init call; isRejectStatus is reset to false
        // each time, whatever value an earlier privilege left.
        smileyViewModel.packagePrivilege = smileyArgs.smileyPackage
        smileyViewModel.isRejectStatus = false
        smileyViewModel.packageCustomerId = smileyArgs.packageCustomerId

        binding.evmeClubSmileyDetailTermBtn.text = lsViewModel.textSmileyTermAndconditionTitle.value
        binding.evmeClubSmileyDetailActionBtn.text =
            lsViewModel.textMySubscriptionDetailSmileyRegisterButtonTitle.value

        // Only on API 29 and lower, the action button gets the margins 24, 24, 24 and 12, each
        // passed through toPx.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            ViewUtils.setMargin(binding.evmeClubSmileyDetailActionBtn, toPx(24), toPx(24), toPx(24), toPx(12))
        }


        // throttleFirst emits the first click and drops the rest for 500 ms, so a quick double tap
        // yields one navigation.
        subscriptions += binding.btnBack.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e) { findNavController().popBackStack() }


        // throttleLast emits the last click of each 500 ms window when the window ends, so the
        // conditions screen opens up to 500 ms after the tap and at most once per window.
        subscriptions += binding.conditionPanel.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e) {

                val navigation =
                    SmileyFragmentDirections.actionSmileyFragmentToPrivilegeConditionFragment(
                        packagePrivilege = smileyArgs.smileyPackage
                    )

                findNavController().navigate(navigation)

            }

        // Opens the register screen for this packageCustomerId.
        subscriptions += binding.evmeClubSmileyDetailActionBtn.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e) {

                val navigation =
                    SmileyFragmentDirections.actionSmileyFragmentToSmileyRegisterFragment(smileyArgs.packageCustomerId)

                findNavController().navigate(navigation)
        }

        // Observation is bound to the view lifecycle, so RejectedDetailDisplayAction stops
        // receiving rejectReasonEvent once the view is destroyed.
        smileyViewModel.rejectReasonEvent.observe(viewLifecycleOwner, Observer(RejectedDetailDisplayAction(this)))

        val isEngLanguage = identityUtil.isEngLanguage
        // An English field is used only when the user prefers English and the field is non-null;
        // for example, English with a null nameEn falls back to nameTh.
        val privilegeNameEn =
            if (isEngLanguage) smileyArgs.smileyPackage.nameEn else null
        val privilegeName = privilegeNameEn ?: smileyArgs.smileyPackage.nameTh
        val privilegeDescriptionEn =
            if (isEngLanguage) smileyArgs.smileyPackage.descriptionEn else null
        val privilegeDescription = privilegeDescriptionEn ?: smileyArgs.smileyPackage.descriptionTh
        binding.evmeClubSmileyDetailNameTxt.text = privilegeName

        // The placeholder shows while the banner loads and stays if loading fails.
        Glide.with(nonNullContext)
            .load(smileyArgs.smileyPackage.banner)
            .placeholder(R.drawable.package_detailbanner_placeholder)
            .error(R.drawable.package_detailbanner_placeholder)
            .into(binding.evmeClubSmileyDetailBannerImg)

        // LinkifyPlugin makes plain URLs in the description clickable once Markwon renders the
        // markdown.
        val markdownPlugin = io.noties.markwon.linkify.LinkifyPlugin.create()
        val markwon = Markwon.builder(nonNullContext)
            .usePlugin(markdownPlugin)
            .build()
        markwon.setMarkdown(binding.evmeClubSmileyDetailDesTxt, privilegeDescription)

        // Statuses are compared as raw values; any other status leaves the register text and click
        // handler set above.
        when (smileyArgs.smileyPackage.status) {
            SmileyStatus.APPROVE.status -> {
                binding.evmeClubSmileyDetailActionBtn.text = lsViewModel.textSubscriptionSmileyDetailActiveButton.value
                // Replaces the register click handler of the action button for approved privileges
                subscriptions += binding.evmeClubSmileyDetailActionBtn.clicks()
                    .throttleLast(500, TimeUnit.MILLISECONDS)
                    .observeOn(schedulersFacade.ui)
                    .subscribeBy(onError = Timber.Forest::e) {

                        val navigation =
                            SmileyFragmentDirections.actionSmileyFragmentToSmileyRegisterFragment(smileyArgs.packageCustomerId)

                        findNavController().navigate(navigation)
                    }
            }
            // For rejected privileges, the view model receives the localized strings view model
            // first and then loads the customer record; the button keeps its register text.
            SmileyStatus.REJECT.status -> {
                smileyViewModel.localizedStringViewModel = lsViewModel
                smileyViewModel.getCustomerSmiley()
            }
            SmileyStatus.PENDING.status -> {
                binding.evmeClubSmileyDetailActionBtn.text = lsViewModel.textSubscriptionSmileyDetailPendingButton.value
                // Pending privileges show the pending text on a disabled button, so the register
                // click stream gets no taps.
                binding.evmeClubSmileyDetailActionBtn.isEnabled = false
            }
        }


        val smileyPackage = smileyArgs.smileyPackage

        // Event properties; a missing package name or English privilege name is sent as an empty
        // string.
        val extra = mutableMapOf<String, Any?>()
        extra[ParamKey.SUBSCRIPTION_USER_SUBSCRIBED_STATUS.id] =
            ParamValue.SUBSCRIBED_PACKAGE.key
        extra[ParamKey.SUBSCRIPTION_PACKAGE_NAME.id] = smileyArgs.packageName ?: ""
        extra[ParamKey.SUBSCRIPTION_PRIVILEGE_NAME.id] = smileyPackage?.nameEn ?: ""
        extra[ParamKey.SUBSCRIPTION_PRIVILEGE_TYPE.id] =
            ParamValue.PRIVILEGE_BENEFIT.key

        // Maps the status to a reporting value; an unrecognised status is reported as inactive.
        extra[ParamKey.SUBSCRIPTION_PRIVILEGE_STATUS.id] =
            when (smileyPackage.status) {
                SmileyStatus.APPROVE.status -> {
                    ParamValue.PRIVILEGE_ACTIVE.key
                }
                SmileyStatus.PENDING.status -> {
                    ParamValue.PRIVILEGE_PENDING.key
                }
                SmileyStatus.REJECT.status -> {
                    ParamValue.PRIVILEGE_REJECT.key
                }
                else -> {
                    ParamValue.PRIVILEGE_INACTIVE.key
                }
            }

        // Stays null when no subscription package was passed; otherwise it is main or add-on
        // according to isMainPackage.
        extra[ParamKey.SUBSCRIPTION_PACKAGE_TYPE.id] = smileyArgs.subscriptionPackage?.let {
            val packageType =
                if (it.isMainPackage()) ParamValue.PACKAGE_TYPE_MAIN
                else ParamValue.PACKAGE_TYPE_ADDON

            packageType.key
        }

        // Sent once per init call.
        analyticManager.sendToAmplitude(AnalyticsEvent.PRIVILEGE_DETAIL_PAGE_VIEWED,extra)

    }

}
