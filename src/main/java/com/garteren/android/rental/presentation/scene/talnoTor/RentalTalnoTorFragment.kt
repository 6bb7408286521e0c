/*
 * Hosts a two-tab screen whose ViewPager2 pages are an active-booking list and a booking-history
 * list, both built from one set of localized strings read from the activity-scoped
 * LocalizedStringViewModel. onCreateView keeps the inflated root across view recreations, and
 * isFirstCreate tells onViewCreated whether to build the adapter, toolbar and tab mediator or only
 * reattach the kept adapter. onPause records the current page and onDestroyView detaches the
 * adapter. The lifecycle callbacks also set mainState.forceConsentDocumentPdpa: false when the
 * view is created and on each resume, true once the fragment is destroyed.
 */
package com.garteren.android.rental.presentation.scene.talnoTor

import app.binding.FragmentRentalTalnoTorBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.pager.adapters.ProfilePagerAdapterSecondary
import app.rental.activebooking.RentalActiveBookingFragment
import app.rental.booking.RentalBookingHistoryFragment
import app.rental.di.RentalTalnoTorFragmentInjector
import app.rental.di.RentalTalnoTorTabLayoutUpdater
import app.datetime.text
import app.registration.MainState
import app.util4.DeviceUtils
import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.rental.common.BaseRentalBookingListFragment
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.google.android.material.tabs.TabLayoutMediator
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Provider
import javax.inject.Inject

@AndroidEntryPoint
class RentalTalnoTorFragment : BaseFragment(R.layout.fragment_rental_my_evme) {

    companion object {
        /**
         * Page 0 is the first tab, the active-booking list.
         */
        internal const val defaultPageIndex = 0
    }

    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    @Inject
    lateinit var mainState: MainState

    @Inject
    lateinit var toolUtil: DeviceUtils

    /**
     * Assigned only in onCreateView when rootView is still null, and reused for every later view
     * of this fragment instance.
     */
    lateinit var binding: FragmentRentalTalnoTorBinding

    @Inject
    lateinit var layoutManagerProvider: Provider<LinearLayoutManager>

    private var pagerAdapter: ProfilePagerAdapterSecondary? = null
    private var rootView: ConstraintLayout? = null
    /**
     * True only after the onCreateView call that actually inflated the layout; false on every
     * reuse of rootView.
     */
    private var isFirstCreate = false
    @JvmField
    var savedPageIndex = defaultPageIndex

    override var shouldChangeStatusBarTintToDark: Boolean = true

    override fun inject() {
        super.inject()
        (generatedComponent() as RentalTalnoTorFragmentInjector).injectRentalTalnoTorFragment(this)
    }

    /**
     * Copies the base list into a mutable one so the base class's list is not changed, then
     * appends the localized-string model.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(lsViewModel)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only once. When the view is recreated (for example on return from the back
        // stack), the same view tree and binding are returned, so onViewCreated takes its else
        // branch.
        if (rootView == null) {
            binding = FragmentRentalTalnoTorBinding.inflate(
                inflater, container, false
            )
            rootView = binding.root
            isFirstCreate = true
        } else {
            isFirstCreate = false
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the resets in onResume and onViewCreated, so the flag is false while this
        // screen is resumed and true after it is destroyed.
        mainState.forceConsentDocumentPdpa = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter from the kept pager; the else branch of onViewCreated sets
        // pagerAdapter again when the view comes back.
        binding.viewPager.adapter = null
    }

    override fun onPause() {
        super.onPause()
        // Captured on every pause, so it holds the tab that was showing when the user left.
        savedPageIndex = binding.viewPager.currentItem
    }

    override fun onResume() {
        super.onResume()
        mainState.forceConsentDocumentPdpa = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainState.forceConsentDocumentPdpa = false
        if (isFirstCreate) {
            if (binding.viewPager.adapter == null) {
                // Built once and handed to both child fragments, so both lists share the same
                // status and label texts.
                val textResource = RentalBookingLocalizedText(
                    badgeSimilar = lsViewModel.textRentalTalnoTorBadgeSimilar.text(),
                    arrivingSoonStatus = lsViewModel.textRentalTalnoTorArrivingSoonStatus.text(),
                    readyToDriveStatus = lsViewModel.textRentalTalnoTorReadyToDriveStatus.text(),
                    driveCompleteStatus = lsViewModel.textRentalTalnoTorDriveCompleteStatus.text(),
                    earlyReturnedStatus = lsViewModel.textRentalTalnoTorEarlyReturnedStatus.text(),
                    earlyReturnedCompleteStatus = lsViewModel.textRentalTalnoTorEarlyReturnedCompleteStatus.text(),
                    upcomingCancelled = lsViewModel.textRentalTalnoTorEarlyUpcomingCancelledStatus.text(),


                    pickUpDate = lsViewModel.textRentalTalnoTorPickUpDate.text(),
                    pickUpTime = lsViewModel.textRentalTalnoTorPickUpTime.text(),
                    pickUpAddress = lsViewModel.textRentalTalnoTorPickUpAddress.text(),
                    selfPickup = lsViewModel.textRentalTalnoTorSelfPickup.text(),
                    selfReturn = lsViewModel.textRentalTalnoTorSelfReturn.text(),
                    deliverByEVMe = lsViewModel.textRentalTalnoTorDeliverByEVMe.text(),
                    selectYourEv = lsViewModel.textRentalTalnoTorSelectYourEv.text(),

                    bookingHistoryTitle = lsViewModel.textRentalTalnoTorBookingHistoryTitle.text(),
                    bookingHistorySubTitle = lsViewModel.textRentalTalnoTorBookingHistorySubTitle.text(),
                    returnDate = lsViewModel.textRentalTalnoTorBookingReturnDate.text(),
                    returnTime = lsViewModel.textRentalTalnoTorBookingReturnTime.text(),
                    returnAddress = lsViewModel.textRentalTalnoTorBookingReturnAddress.text(),
                )
                // The list order fixes the page positions (0 active, 1 history), which the when
                // block in the TabLayoutMediator relies on for icons and titles.
                pagerAdapter = ProfilePagerAdapterSecondary(
                    childFragmentManager,
                    lifecycle,
                    listOf<BaseRentalBookingListFragment>(
                        RentalActiveBookingFragment(textResource), // 0
                        RentalBookingHistoryFragment(textResource), // 1
                    )
                )
                binding.viewPager.adapter = pagerAdapter
            }
            // Posted so it runs after this method returns, by which time attach() below has
            // created the tabs and tabCount is 2 rather than 0.
            binding.tabLayout.post {
                RentalTalnoTorTabLayoutUpdater(this, binding.tabLayout.tabCount).run()
            }
            binding.toolbar.setMessageTitle(lsViewModel.textRentalTalnoTorTitlePage.text())
            binding.toolbar.setListener(backPressListener)
            setEvmeToolbarListener(binding.toolbar)
            binding.viewPager.run {
                // Swiping is disabled, so pages change only through the tabs; with saving off, the
                // pager does not restore its own page state.
                isUserInputEnabled = false
                isSaveEnabled = false
            }

            // attach() creates one tab per adapter item and calls this block with each position to
            // set its custom layout, icon and text.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.setCustomView(R.layout.my_evme_tab_item)
                when (position) {
                    0 -> {
                        tab.apply {
                            icon = ResourcesCompat.getDrawable(
                                requireContext().resources,
                                R.drawable.icon_calendar_check,
                                requireContext().theme
                            )
                            // The label goes into the custom layout's tabItemText view; if that
                            // view is missing, the safe calls skip it silently.
                            tab.customView?.findViewById<TextView>(R.id.tabItemText)?.text =
                                lsViewModel.textRentalTalnoTorReserve.text()
                        }
                    }

                    1 -> {
                        tab.apply {
                            icon = ResourcesCompat.getDrawable(
                                requireContext().resources,
                                R.drawable.icon_calendar_past,
                                requireContext().theme
                            )
                            tab.customView?.findViewById<TextView>(R.id.tabItemText)?.text =
                                lsViewModel.textRentalTalnoTorHistory.text()
                        }
                    }
                }

            }.attach()
        } else {
            // The tabs and the mediator from the first creation survive because the view tree is
            // reused, so only the adapter cleared in onDestroyView needs restoring. The updater
            // then gets 0 as its count instead of the tab count.
            binding.viewPager.adapter = pagerAdapter
            binding.viewPager.post {
                RentalTalnoTorTabLayoutUpdater(this, 0).run()
            }
        }
    }

    /**
     * Created on first use; the toolbar's back action pops the navigation back stack instead of
     * going through the activity's back handling.
     */
    private val backPressListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }
}
