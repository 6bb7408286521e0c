/*
 * Shows a paged list of past rental bookings with pull-to-refresh, and keeps one inflated view for
 * the fragment's whole life. onCreateView inflates the view only on its first call and sets
 * viewInflated, so initData attaches the layout manager, adapter, localized text and refresh
 * listener only on that pass. On every initData call, the fragment observes the view model's
 * history LiveData and hands each paging snapshot to the controller's adapter. loadData first
 * empties the adapter, then asks the view model for fresh history. Clicks on a booking or a badge
 * arrive from the controller as relays, are throttled, and are passed to handlers on the UI
 * scheduler.
 */
package app.rental.booking

import androidx.paging.PagingData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentRentalBookingHistoryBinding
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.presentation.scene.talnoTor.bookingHistory.BookingHistoryFragmentBase
import com.garteren.android.rental.presentation.scene.talnoTor.bookingHistory.RentalBookingHistoryViewModel
import com.garteren.android.rental.presentation.scene.talnoTor.bookingHistory.controller.RentalBookingHistoryController
import javax.inject.Provider
import timber.log.Timber
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RentalBookingHistoryFragment(private val localizedText: RentalBookingLocalizedText) :
    BookingHistoryFragmentBase() {

    // True only when onCreateView inflated a new view in this pass
    private var viewInflated = false
    /**
     * Assigned only on the first onCreateView; later passes keep this same binding because the
     * root view is reused.
     */
    private lateinit var binding: FragmentRentalBookingHistoryBinding

    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var controller: RentalBookingHistoryController

    private val viewModel: RentalBookingHistoryViewModel by viewModels()
    /**
     * Once set, it stays non-null, so every later onCreateView returns this same view.
     */
    private var rootView: LinearLayoutCompat? = null

    override var shouldChangeStatusBarTintToDark: Boolean = true

    /**
     * Adds this fragment's view model after those the base class already supplies.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(viewModel)
        }
    }

    override fun initData() {
        // A reused view keeps its adapter, listener and loaded data, so this setup runs once per
        // inflated view, while the observer and subscriptions below are set up on every call.
        if (viewInflated) {
            binding.rentalBookingHistoryRecyclerView.layoutManager = linearLayoutManager.get()
            binding.rentalBookingHistoryRecyclerView.adapter = controller.adapter
            controller.setLocalizedText(localizedText)
            loadData()
            binding.rentalBookingHistoryRefreshLayout.setOnRefreshListener {
              loadData()
            }
        }

        // Each emission stops the refresh spinner, then submits the page inside a coroutine
        // because submitData suspends.
        viewModel.historyBookingsLiveData.observe(viewLifecycleOwner) {
            binding.rentalBookingHistoryRefreshLayout.isRefreshing = false
            viewLifecycleOwner.lifecycleScope.launch {
                controller.submitData(it)
            }
        }

        // throttleLast forwards only the last click in each 500 ms window: two taps 200 ms apart
        // reach the handler once, with the second tap.
        subscriptions += controller.onBookingClickRelay
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = BookingResponseHandler(this)
            )

        subscriptions += controller.onBadgeClickRelay
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = AgreementDocumentHandler(this)
            )
    }

    override fun loadData() {
        // Clear the list before the new history page arrives
        viewLifecycleOwner.lifecycleScope.launch{
            controller.submitData(PagingData.empty())
        }
        // Together with the empty submit above, the old rows are cleared before the new history
        // arrives.
        viewModel.loadHistoryBookings()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the already inflated view when the fragment's view is recreated
        if (rootView == null) {
            binding = FragmentRentalBookingHistoryBinding.inflate(inflater, container, false)
            rootView = binding.root
            viewInflated = true
        } else {
            // Tells initData to skip the setup that the kept view already has.
            viewInflated = false
        }
        return rootView
    }
}
