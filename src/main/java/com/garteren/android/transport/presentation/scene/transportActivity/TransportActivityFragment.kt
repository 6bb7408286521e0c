/*
 * Shows a two-tab pager (ongoing and history transport lists) under a themed toolbar, and turns
 * view model events into navigation to history details or the cancel-success page. init builds the
 * pager adapter in a lifecycle coroutine and stores it in the activity-scoped view model, so a
 * later init on the same fragment instance reuses that stored adapter. A pending history-reload
 * flag in that view model switches to the history tab, asks the nav-graph TransportViewModel to
 * refresh ongoing items, and makes back navigation pop to home. The forced PDPA consent flag in
 * MainState is cleared on init and resume, and set again on destroy.
 */
package com.garteren.android.transport.presentation.scene.transportActivity

import app.pager.adapters.ProfilePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.profile.payment.ConfigCompleteListener
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.TransportTabsBinding as FragmentTransportActivityBinding
import com.garteren.android.transport.presentation.scene.history.TransportHistoryFragment
import com.garteren.android.transport.presentation.scene.main.TransportViewModel
import com.garteren.android.transport.presentation.scene.onGoing.TransportOnGoingFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pttplc.EVme.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.registration.MainState
import app.theme.Theme
import app.util4.DeviceUtils

class TransportActivityFragment : TransportBaseFragment(R.layout.fragment_transport_activity) {

    @Inject
    lateinit var toolUtil: DeviceUtils

    @Inject
    lateinit var mainState: MainState

    private val mBinding by viewBinding(FragmentTransportActivityBinding::bind)
    private val viewModel by activityViewModels<TransportActivityFragmentViewModel>()
    private val transportViewModel by hiltNavGraphViewModels<TransportViewModel>(R.id.transportFragment)
    internal val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    private var tabAdapter: ProfilePagerAdapter? = null
    override var shouldChangeStatusBarTintToDark: Boolean = true
    var firstLaunch = true
    var reloadedAfterCancel = false

    /**
     * Tab position
     * 0 = On Going tab
     * 1 = History tab
     */
    companion object {
        /**
         * Used only when a history reload is pending.
         */
        const val defaultTabPosition = 1
    }

    /**
     * toMutableList makes a copy, so the base class's list is left unchanged while this screen's
     * two activity-scoped view models are appended.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(viewModel)
            add(lsViewModel)
        }
    }

    override fun init() {
        mainState.setForceConsentDocumentPdpa(false)

        lifecycleScope.launch {
            // The block runs again each time the lifecycle reaches CREATED, building new child
            // fragments and a new adapter on every run.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val fragmentList = listOf(
                    TransportOnGoingFragment(),
                    TransportHistoryFragment()
                )

                tabAdapter = ProfilePagerAdapter(
                    childFragmentManager,
                    lifecycle,
                    fragmentList
                )
                // Kept in the activity-scoped view model so it outlives this view and can be
                // reattached in the non-first-launch branch below.
                viewModel.transportHistoryTabAdapter = tabAdapter
            }
        }
        mBinding.pattern.selectedTheme.set(Theme.WHITE_V2)
        // Reads only the current value; if the localized strings are not loaded yet, the title is
        // null.
        val localizedTransportStringState = lsViewModel.localizedTransportStringStateLiveData.value
        val toolbarTitle = localizedTransportStringState?.transportActivityToolbarTitle
        mBinding.toolbar.setMessageTitle(toolbarTitle)
        mBinding.toolbar.setListener(toolbarListener)

        mBinding.viewPager.adapter = tabAdapter
        mBinding.viewPager.currentItem = 0
        mBinding.viewPager.setUserInputEnabled(false) // disable swipe view pager
        mBinding.tabLayout.run {
            // A tab layout narrower than the display, for example 1000 px on a 1080 px screen,
            // gets fixed, filling tabs; otherwise tabs scroll. Before layout the width is 0, which
            // picks fixed mode.
            tabMode = if (width < toolUtil.getDisplayMetricWidth(getNonNullActivity())) {
                tabGravity = TabLayout.GRAVITY_FILL
                TabLayout.MODE_FIXED
            } else {
                TabLayout.MODE_SCROLLABLE
            }
        }
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, ConfigCompleteListener(this, 20)).attach()

        // firstLaunch is a field of the fragment, so any later init on the same instance takes the
        // else branch.
        if (firstLaunch) {
            firstLaunch = false
        } else {
            mBinding.viewPager.adapter = viewModel.transportHistoryTabAdapter
            // Posted so that tab 0 is selected after the pager has taken the new adapter.
            mBinding.viewPager.post { mBinding.viewPager.currentItem = 0 }
        }

        observe(viewModel.goToHistoryDetailEvent, viewLifecycleOwner) {
            // Saves the current tab before opening the detail page.
            viewModel.setActiveTab(mBinding.viewPager.currentItem)
            navigateModal(TransportDirections.actionTransportActivityFragmentToTransportHistoryDetailFragment(it))
        }
        observe(viewModel.goToCancelSuccessPageEvent, viewLifecycleOwner) {
            navigateNext(TransportDirections.actionTransportActivityFragmentToCancelSuccessFragment())
        }

        // Posted callbacks run in order, so this history-tab selection comes after any tab-0 post
        // above. Resetting the flag makes the switch happen once per cancel.
        if (viewModel.reloadHistoryTabLiveData.value == true) {
            mBinding.viewPager.post {
                mBinding.viewPager.currentItem = defaultTabPosition
            }
            viewModel.setReloadHistoryTabLiveData(false)
            transportViewModel.setRefreshOnGoingAfterCancel(true)
            reloadedAfterCancel = true
        }
    }

    /**
     * After a cancel-triggered reload, back pops to home; otherwise it pops to the transport
     * screen. In both cases the target destination stays on the stack.
     */
    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                if (reloadedAfterCancel) {
                    findNavController().popBackStack(R.id.homeFragment, false)
                } else {
                    findNavController().popBackStack(R.id.transportFragment, false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores forced consent once this screen is gone.
        mainState.setForceConsentDocumentPdpa(true)
    }

    override fun onResume() {
        super.onResume()
        // Cleared again on every resume, because another screen may have set it in the meantime.
        mainState.setForceConsentDocumentPdpa(false)
    }
}
