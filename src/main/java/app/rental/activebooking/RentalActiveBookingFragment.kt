/*
 * Fragment that lists active rental bookings in a paged list, fed by RentalActiveBookingViewModel
 * through RentalActiveBookingController. onCreateView inflates the layout only on its first call
 * and returns the same root afterwards. initData wires the recycler, controller and
 * pull-to-refresh only when that call inflated. Loading first clears the list with empty paging
 * data and then asks the view model to load, and its LiveData pushes pages into the controller.
 * Controller relays drive navigation: popping back, opening booking detail, or fetching an
 * agreement document.
 */
package app.rental.activebooking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentRentalActiveBookingBinding
import com.garteren.android.base.common.application.observe
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.presentation.scene.talnoTor.activeBooking.ActiveBookingFragmentBase
import com.garteren.android.rental.presentation.scene.talnoTor.activeBooking.RentalActiveBookingViewModel
import com.garteren.android.rental.presentation.scene.talnoTor.activeBooking.controller.RentalActiveBookingController
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RentalActiveBookingFragment(private val localizedText : RentalBookingLocalizedText) :
    ActiveBookingFragmentBase() {

    lateinit var binding: FragmentRentalActiveBookingBinding
    /**
     * True only when the latest onCreateView inflated a new binding; initData reads it so a reused
     * view does not get its adapter and refresh listener set again.
     */
    private var viewCreated = false
    private var rootView: LinearLayoutCompat? = null

    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var controller: RentalActiveBookingController
    override var shouldChangeStatusBarTintToDark: Boolean = true

    private val viewModel: RentalActiveBookingViewModel by viewModels()

    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().plus(viewModel)
    }

    override fun initData() {
        if (viewCreated) {
            binding.recyclerView.let {
                it.layoutManager = linearLayoutManager.get()
                it.adapter = controller.adapter
            }
            controller.localizedText = localizedText
            loadData()
            binding.refreshLayout.setOnRefreshListener { loadData() }
        }

        // The observers and relay subscriptions below are set up on every initData call, whether
        // or not the view was reused.
        viewModel.activeBookingsLiveData.observe(viewLifecycleOwner) {
            controller.submitData(viewLifecycleOwner.lifecycle, it)
        }
        observe(
            shareRentalBookingDetailViewModel.refreshActiveBookingEvent,
            viewLifecycleOwner
        ) {
            loadData()
        }

        // throttleFirst passes the first tap in each 500 ms window, so a double tap pops the back
        // stack only once.
        subscriptions += controller.onPickUpYourEvClickRelay
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(Timber::e) {
                findNavController().popBackStack()
            }

        // throttleLast emits the latest click at the end of each 500 ms window, so navigation
        // waits up to half a second and follows only the last booking tapped in that window.
        subscriptions += controller.onBookingClickRelay
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(Timber::e) {
                navigateToBookingDetail(it.id)
            }

        subscriptions += controller.onBadgeClickRelay
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(Timber::e) {
                getAgreementDocument(it)
            }
    }

    override fun loadData() {
        // Submitting empty PagingData first clears what the list shows before the new load's pages
        // arrive.
        viewLifecycleOwner.lifecycleScope.launch {
            controller.submitData(PagingData.empty())
        }

        viewModel.loadActiveBookings()
    }

    // The root view is inflated once and reused; only a fresh inflation sets up the list in initData.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (rootView == null) {
            binding = FragmentRentalActiveBookingBinding.inflate(
                inflater,
                container,
                false
            )

            rootView = binding.root
            viewCreated = true
            rootView
        } else {
            viewCreated = false
            rootView
        }
    }

}
