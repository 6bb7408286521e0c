/*
 * Shows a tabbed pager of active and history booking pages, with swipe-to-refresh and navigation
 * to a booking detail screen. The root view is inflated once and kept, so a later view creation
 * reuses it. On pause, the pager adapter is stored in the activity-scoped view model, and it is
 * restored from there when the view comes back. Each time the view is created, observers bound to
 * the view lifecycle are attached, and each hands its work to a helper class given this fragment.
 * The PDPA consent flag on mainState is set false on view creation and resume, and true on
 * destroy.
 */
package com.garteren.android.car_rental.presentation.scene.talnoTor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TalnoTorBinding
import app.history.HistoryBookingFragment
import app.talnotor.BookingDetailNavigator
import app.talnotor.BookingDetailPairNavigator
import app.talnotor.TalnoTorTabListener
import app.talnotor.TalnoTorTabRunnable
import app.talnotor.TalnoTorTitleBinder
import app.talnotor.RefreshSetter
import app.talnotor.RefreshStopper
import app.talnotor.RentalReloader
import app.pager.adapters.ProfilePagerAdapter
import app.registration.MainState
import activebooking.ActiveBookingFragment
import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.common.TalnoTorTab
import com.garteren.android.car_rental.data.model.SubscriptionGroup
import com.garteren.android.car_rental.presentation.scene.main.CarRentalFragmentDirections
import com.google.android.material.tabs.TabLayoutMediator
import com.pttplc.EVme.R
import javax.inject.Provider

/**
 * bookingDetailId is copied into the view model on every onViewCreated, including when the
 * retained view is reused.
 */
class TalnoTorFragment(private val bookingDetailId: String? = null) : MyPageBaseFragment(R.layout.fragment_my_evme) {

    /**
     * Both view models are scoped to the activity, so the adapter stored in viewModel outlives
     * this fragment's view.
     */
    val viewModel by activityViewModels<TalnoTorViewModel>()
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    /**
     * Must be assigned before onViewCreated, onResume or onDestroy run, since each of them writes
     * to it.
     */
    lateinit var mainState: MainState

    lateinit var binding: TalnoTorBinding

    private var rootView: ConstraintLayout? = null

    var layoutManagerLazy: Provider<LinearLayoutManager>? = null
    private var tabFragmentAdapter: ProfilePagerAdapter? = null

    /**
     * True only when onCreateView has just inflated; it chooses between full setup and restoring
     * the saved adapter.
     */
    private var isFirstView = false

    override var shouldChangeStatusBarTintToDark: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view is inflated once and reused when the fragment view is recreated
        if (rootView == null) {
            binding = TalnoTorBinding.inflate(inflater, container, false)
            rootView = binding.root
            isFirstView = true
        } else {
            isFirstView = false
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        mainState.forceConsentDocumentPdpa = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the adapter is detached here; the view itself stays in rootView for reuse.
        binding.viewPager.adapter = null
    }

    override fun onPause() {
        super.onPause()
        // Keeps the adapter so the reuse branch of onViewCreated can reattach it.
        viewModel.talnoTorTabFragmentAdapterState = tabFragmentAdapter
    }

    override fun onResume() {
        super.onResume()
        mainState.forceConsentDocumentPdpa = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.bookingDetailId = bookingDetailId
        mainState.forceConsentDocumentPdpa = false

        if (isFirstView) {
            // Guards against creating a second adapter and child fragments if one is already
            // attached.
            if (binding.viewPager.adapter == null) {
                val fragments = listOf<BaseFragment>(
                    ActiveBookingFragment(),
                    HistoryBookingFragment()
                )

                tabFragmentAdapter = ProfilePagerAdapter(childFragmentManager, lifecycle, fragments)
                binding.viewPager.adapter = tabFragmentAdapter
            }

            // Posting defers the runnable until the tab layout has been laid out.
            binding.tab.post(TalnoTorTabRunnable(this, 1))

            setEvmeToolbarListener(binding.toolbar)

            // Swiping between pages is turned off. The pager also does not save or restore its own
            // state, because the adapter is restored by hand.
            binding.viewPager.isUserInputEnabled = false
            binding.viewPager.isSaveEnabled = false

            TabLayoutMediator(
                binding.tab,
                binding.viewPager,
                TalnoTorTabListener(this)
            ).attach()

            // Bookings are fetched only on first inflation; a reused view keeps the data already
            // loaded.
            viewModel.getBookingRental()
        } else {
            binding.viewPager.adapter = viewModel.talnoTorTabFragmentAdapterState
            // On reuse, the pager is posted a runnable with a different argument than the tab gets
            // on first inflation.
            binding.viewPager.post(TalnoTorTabRunnable(this, 0))
        }

        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, TalnoTorTitleBinder(this))

        viewModel.goToBookingDetailEvent.observe(viewLifecycleOwner, BookingDetailNavigator(this))
        viewModel.subscriptionListEvent.observe(viewLifecycleOwner, RefreshStopper(this))
        viewModel.loadingEvent.observe(viewLifecycleOwner, RefreshSetter(this))
        viewModel.refreshStatusEvent.observe(viewLifecycleOwner, RentalReloader(this))
        viewModel.getBookingDetailFromBookingDetailIdEvent.observe(viewLifecycleOwner, BookingDetailPairNavigator(this))

        binding.swipeRefresh.setOnRefreshListener(TalnoTorTabListener(this))
    }

    fun navigateToBookingDetail(group: SubscriptionGroup, tab: TalnoTorTab) {
        // Stores the current page index in the shared view model before leaving this screen.
        viewModel.activeTab = binding.viewPager.currentItem
        findNavController().navigate(
            CarRentalFragmentDirections.actionCarRentalFragmentToEvmeBookingDetailFragment(group, tab),
            navOptionsModal.get()
        )
    }

    companion object {
        /** The tab shown first (the active bookings). */
        const val INITIAL_STATE = 0
    }

    /**
     * Adds both activity-scoped view models to the base class's list.
     */
    override fun getViewModelList(): List<ViewModel> {
        val viewModelList = super.getViewModelList().toMutableList()
        viewModelList.add(viewModel)
        viewModelList.add(lsViewModel)
        return viewModelList
    }
}
