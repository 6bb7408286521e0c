/*
 * Shows the user's ongoing transport bookings in a refreshable list and relays the list's clicks
 * back to the view models. `init` attaches the controller's adapter to the list. It observes the
 * screen's state, localized strings and error events, and subscribes to the controller's click
 * streams. It then requests the first data load. A successful cancellation refreshes the
 * activity-scoped view model, which this fragment shares with its host activity and sibling
 * fragments.
 */
package com.garteren.android.transport.presentation.scene.onGoing

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.OngoingListBinding as FragmentTransportOnGoingBinding
import app.transport.ongoing.OnLocalizedStringChanged
import app.transport.ongoing.OnShowErrorDialog
import com.garteren.android.transport.presentation.scene.onGoing.controller.TransportOnGoingController
import com.garteren.android.transport.presentation.scene.transportActivity.TransportActivityFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

@AndroidEntryPoint
class TransportOnGoingFragment : TransportOnGoingFragmentBase() {

    val mBinding: FragmentTransportOnGoingBinding by viewBinding(FragmentTransportOnGoingBinding::bind)

    @Inject
    lateinit var mLinearLayoutManager: javax.inject.Provider<LinearLayoutManager>

    @Inject
    lateinit var mController: TransportOnGoingController

    val transportOnGoingViewModel by viewModels<TransportOnGoingViewModel>()

    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    val transportViewModel by activityViewModels<TransportActivityFragmentViewModel>()

    override var shouldChangeStatusBarTintToDark: Boolean = true

    /**
     * Adds this screen's view model and the activity-scoped localized-string view model to
     * whatever list the base class returns.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(transportOnGoingViewModel)

            add(lsViewModel)
        }

    override fun init() {
        mBinding.recOnGoing.apply {
            layoutManager = mLinearLayoutManager.get()
            adapter = mController.adapter
        }

        // Pull-to-refresh only triggers a reload; the spinner is cleared by the state observer
        // below when new data arrives.
        mBinding.swipeRefresh.setOnRefreshListener {
            transportOnGoingViewModel.getOnGoingData()
        }

        // Every state emission, including the first load, stops the refresh indicator and replaces
        // the controller's data with the new state.
        transportOnGoingViewModel.transportOnGoingStateLiveData.observe(viewLifecycleOwner) {
            mBinding.swipeRefresh.isRefreshing = false
            mController.setData(it)
        }

        lsViewModel.localizedTransportStringStateLiveData.observe(viewLifecycleOwner, OnLocalizedStringChanged(this))

        observe(transportOnGoingViewModel.errorLiveEvent, viewLifecycleOwner, OnShowErrorDialog(this))
        // After a cancellation succeeds, the shared activity view model is asked to refresh so the
        // other screens reflect it.
        transportOnGoingViewModel.onSuccessCancelTransactionTransportEvent.observe(viewLifecycleOwner) {
            transportViewModel.refreshTransportActivity()
        }

        // `throttleLast` lets only the latest click in each 500 ms window through, delivered at
        // the window's end, so a burst of taps yields one call.
        subscriptions += mController.bindOnShowMoreClick()
            .throttleLast(THROTTLE_MS, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { transportOnGoingViewModel.setShowMore(it) }
            )

        subscriptions += mController.bindOnGoogleMapLinkClick()
            .observeOn(schedulersFacade.ui)
            .throttleLast(THROTTLE_MS, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    openMapLink(it)
                }
            )

        // The emitted click value is ignored; cancellation takes no argument from the clicked
        // item.
        subscriptions += mController.bindOnCancelBookingClick()
            .observeOn(schedulersFacade.ui)
            .throttleLast(THROTTLE_MS, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = Timber::e,
                onNext = { onCancelActivity() }
            )

        // The load is requested after all observers are registered, so its result reaches them.
        transportOnGoingViewModel.getOnGoingData()
    }

    fun onCancelActivity() {
        // The launch is tied to the view's lifecycle, so it is cancelled if the view is destroyed
        // mid-request.
        viewLifecycleOwner.lifecycleScope.launch {
            transportOnGoingViewModel.cancelTransactionTransport()
        }
    }

    fun openMapLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // The link is parsed as a URI and handed to whichever app handles `ACTION_VIEW`, started
        // in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    companion object {
        private const val THROTTLE_MS = 500L
    }
}
