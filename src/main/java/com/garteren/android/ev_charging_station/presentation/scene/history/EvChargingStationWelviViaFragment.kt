/*
 * Sets up the charging history screen. It pads the content below the status bar, styles the
 * toolbar with localized text, and binds a RecyclerView to the epoxy controller's adapter with a
 * linear layout manager and a scroll listener. Item clicks from the controller are routed to
 * DetailNavigator through the subscriptions container. The view model's session list, loading flag
 * and empty-state flag are each observed with a binder built from this fragment, scoped to the
 * view lifecycle.
 */
package com.garteren.android.ev_charging_station.presentation.scene.history

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.welvivia.DetailNavigator
import app.welvivia.HistoryListBinder
import app.welvivia.HistoryScrollListener
import app.welvivia.EmptyStateBinder
import app.welvivia.RefreshBinder
import app.welvivia.ToolbarBackHandler
import app.datetime.text
import app.datetime.toPx
import app.util4.UserPreferences
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.WelviViaBinding
import com.garteren.android.ev_charging_station.presentation.scene.history.epoxy.WelviViaController
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class EvChargingStationWelviViaFragment : EvChargingStationWelviViaFragmentBase(
    R.layout.fragment_ev_charging_station_charging_history
) {

    @Inject
    lateinit var identityUtil: UserPreferences

    val binding by viewBinding(WelviViaBinding::bind)
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    val viewmodel by viewModels<EvChargingStationWelviViaViewModel>()

    val welviViaController =
        WelviViaController()

    /**
     * Copies the base list into a new mutable list before adding this screen's view model, so the
     * base class's own list is never changed.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(viewmodel)
        }

    override fun init() {
        // Keep the content clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top inset is applied as padding. The insets are returned unconsumed, so
            // child views still receive them.
            view.updatePadding(top = systemBars.top)
            insets
        }

        binding.apply {
            // Scaling is off and start and end are both toPx(80), so the refresh spinner shows at
            // one fixed offset instead of sliding between two positions.
            refreshLayout.setProgressViewOffset(
                false,
                toPx(80),
                toPx(80)
            )
        }

        shouldChangeStatusBarTintToDark = true
        binding.toolbar.apply {
            setBackgroundTransparent()
            setBackButtonColor(R.color.magnetic_grey)
            setTitleTextColor(R.color.magnetic_grey)
            setMessageTitle(lsViewModel.textEvChargingStationHistoryTitle.text())
            setListener(ToolbarBackHandler(this@EvChargingStationWelviViaFragment))
        }

        val layoutManager = LinearLayoutManager(requireContext())
        val endlessScrollListener = HistoryScrollListener(
            layoutManager,
            this@EvChargingStationWelviViaFragment
        )
        binding.welviViaList.apply {
            setLayoutManager(layoutManager)
            setAdapter(welviViaController.adapter)
        }
        // The click stream is added to subscriptions so it is disposed with the fragment's other
        // Rx subscriptions. Each emitted item is handed to DetailNavigator.
        subscriptions += welviViaController.itemClicked
            .subscribeBy(
                onNext = DetailNavigator(this@EvChargingStationWelviViaFragment)
            )

        // The scroll listener holds the same layout manager instance that was set on the list
        // above.
        binding.welviViaList.addOnScrollListener(endlessScrollListener)
        // Disables the swipe-down gesture, so the user cannot start a refresh by pulling the list.
        binding.refreshLayout.isEnabled = false
        binding?.emptyHistoryTitle?.text = lsViewModel.textEvChargingStationHistoryEmptyTitle.text()
        binding?.emptyHistoryDescription?.text =
            lsViewModel.textEvChargingStationHistoryEmptySubTitle.text()

        // The observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed. They do not pile up when init runs again for a new view.
        viewmodel.chargingSessionList.observe(viewLifecycleOwner, HistoryListBinder(this))
        viewmodel.loading.observe(viewLifecycleOwner, RefreshBinder(this))
        viewmodel.showEmptyState.observe(viewLifecycleOwner, EmptyStateBinder(this))
    }
}
