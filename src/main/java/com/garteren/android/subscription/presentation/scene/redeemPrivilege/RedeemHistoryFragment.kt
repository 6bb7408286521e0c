/*
 * Shows a user's privilege redemption history and lets them open a redeemed privilege's detail
 * screen. init wires three things in order: a throttled click stream from the epoxy controller
 * that drives navigation, an observer on the view model's list result that switches between an
 * empty panel and the list, and the fetch request. The observer is registered before the fetch is
 * called, so the result has a listener waiting. Each run of init also sends one page-view
 * analytics event built from the navigation arguments.
 */
package com.garteren.android.subscription.presentation.scene.redeemPrivilege

import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.analytics.AnalyticsEvent
import app.analytics.ParamKey
import app.analytics.ParamValue
import app.analytics2.AnalyticsTracker

import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.PrivilegeHistoryBinding
import com.garteren.android.subscription.presentation.scene.main.controller.epoxy_model.RedemptionHistoryEpoxyController
import com.pttplc.EVme.R

import dagger.hilt.android.AndroidEntryPoint

import subscription.redeem.RedeemHistoryFragmentArgs

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint
class RedeemHistoryFragment :
    HiltRedeemHistoryFragment(R.layout.fragment_redeem_history) {

    /**
     * The layout manager is pulled from the provider each time a non-empty list arrives rather
     * than being kept as a field.
     */
    @Inject
    lateinit var linearLayoutManager: javax.inject.Provider<LinearLayoutManager>
    @Inject lateinit var analyticManager: AnalyticsTracker
    @Inject
    lateinit var redemptionHistoryEpoxyController: RedemptionHistoryEpoxyController

    /**
     * Scoped to the activity, so the localized strings are shared with other fragments in the same
     * activity.
     */
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    /**
     * Scoped to this fragment, so the history state lives only as long as this screen.
     */
    private val redeemHistoryViewModel by viewModels<RedeemHistoryViewModel>(ownerProducer = { this })
    private val binding by viewBinding(PrivilegeHistoryBinding::bind)

    private val argsNav: RedeemHistoryFragmentArgs by navArgs()

    /**
     * Appends this screen's two view models to whatever list the base class already returns.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(redeemHistoryViewModel)
            add(lsViewModel)
        }

    override fun init() {
        shouldChangeStatusBarTintToDark = false
        binding.toolbar.setMessageTitle(lsViewModel.textMySubscriptionHistoryTitle.value)
        setEvmeToolbarListener(binding.toolbar)

        // throttleLast passes on only the last click in each 500 ms window, so a burst of taps
        // leads to one navigation, delivered after the window closes. The disposable goes into
        // subscriptions, and results are moved to the UI scheduler before navigating.
        subscriptions += redemptionHistoryEpoxyController
            .clickPrivilege
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = timber.log.Timber.Forest::e,
                onNext = { packagePrivilegeModel ->
                    navigateNext(
                        ActivePackageDetailFragmentDirections
                            .actionActivePackageDetailFragmentToPrivilegeDetailFragment(
                                packagePrivilege = packagePrivilegeModel,
                                isUsed = true,
                                code = null,
                                isSubscribedPackage = true,
                                packageName = argsNav.packageName,
                                subscriptionPackage = argsNav.subscriptionPackage,
                            ),
                    )
                },
            )

        redeemHistoryViewModel
            .getListResultEvent
            .observe(viewLifecycleOwner) { items ->
                if (items.isEmpty()) {
                    // On an empty list, the localized empty texts are filled in, the panel is
                    // shown and the scroll area is hidden.
                    binding.emptyTitleText.text =
                        lsViewModel.textMySubscriptionHistoryEmptyTitle.value
                    binding.emptyDescriptionText.text =
                        lsViewModel.textMySubscriptionHistoryEmptyDetail.value
                    binding.historyNotFoundPanel.visibility = View.VISIBLE
                    binding.mainScroll.visibility = View.GONE
                } else {
                    binding.historyNotFoundPanel.visibility = View.GONE
                    binding.mainScroll.visibility = View.VISIBLE
                    // Controller, layout manager and strings are set again on every non-empty
                    // result before the data.
                    redemptionHistoryEpoxyController.run {
                        binding.privilegeRecyclerView.setController(this)
                        binding.privilegeRecyclerView.setLayoutManager(linearLayoutManager.get())
                        setLsViewModel(lsViewModel)
                        // Newest entries first
                        setData(items.sortedWith { item1, item2 ->
                            compareValues(item2.createdDate, item1.createdDate)
                        })
                    }
                }
            }

        redeemHistoryViewModel.getRedeemHistory()

        // The status is the subscribed key only when isSubscribe is true. A missing package name
        // is sent as an empty string.
        val map = mapOf<String, String>(
            ParamKey.SUBSCRIPTION_USER_SUBSCRIBED_STATUS.id to
                    (ParamValue.SUBSCRIBED_PACKAGE.key.takeIf { argsNav.isSubscribe }
                        ?: ParamValue.NON_SUBSCRIBE_PACKAGE.key),
            ParamKey.SUBSCRIPTION_PACKAGE_NAME.id to (argsNav.packageName ?: ""),
        )
        analyticManager.sendToAmplitude(AnalyticsEvent.REDEEM_HISTORY_PAGE_VIEWED, map)
    }

}
