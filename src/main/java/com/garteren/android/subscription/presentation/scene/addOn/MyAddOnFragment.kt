/*
 * Shows the user's subscribed add-on packages in a list, or an empty-state panel when there are
 * none. onCreateView inflates the layout once and returns the cached root on later calls, and
 * viewCreated records whether the current call inflated it. This lets init attach the layout
 * manager and Epoxy adapter only to a fresh list. init then observes the package LiveData to
 * switch between list and panel and feed the controller, and it sends package clicks and
 * empty-button clicks to the imported navigation lambdas.
 */
package com.garteren.android.subscription.presentation.scene.addOn

import subscription.addon.lambdas.ActivePackageDetailNavigation
import subscription.addon.lambdas.FocusFirstTab
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.subscription.presentation.scene.addOn.controller.MyAddOnEpoxyController
import com.garteren.android.subscription.presentation.scene.main.SubscriptionViewModel
import com.jakewharton.rxbinding4.view.clicks
import app.binding.MyAddonBinding
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class MyAddOnFragment : MyAddOnFragmentBase() {

    private val lsViewModel: LocalizedStringViewModel by activityViewModels()

    /**
     * Activity-scoped, so this instance and its loaded packages are shared with other fragments of
     * the same activity.
     */
    private val myAddOnViewModel: MyAddOnViewModel by activityViewModels()

    internal val subscriptionViewModel: SubscriptionViewModel by activityViewModels()

    @Inject
    lateinit var mController: MyAddOnEpoxyController

    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    internal var packageId: String? = null

    /**
     * True only when the latest onCreateView call inflated a new binding.
     */
    private var viewCreated = false

    /**
     * Keeps the base class's entries first, then appends the three activity-scoped view models.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(lsViewModel)
            add(myAddOnViewModel)
            add(subscriptionViewModel)
        }
    }

    private var binding: MyAddonBinding? = null
    private var rootView: ConstraintLayout? = null

    override fun init() {
        // Skipped when onCreateView returned the cached root, because that list already has its
        // adapter and layout manager.
        if (viewCreated) {
            binding!!.ervMyaddon.also {
                it.layoutManager = linearLayoutManager.get()
                it.adapter = mController.adapter
            }
            mController.setLocalizedViewModel(lsViewModel)
        }

        // Bound to viewLifecycleOwner, so the observer is removed with the view. A null or empty
        // list shows the empty panel and is still passed to the controller.
        myAddOnViewModel.subscribedAddOnPackages.observe(viewLifecycleOwner) { packages ->
            setViewState(!packages.isNullOrEmpty())
            mController.setData(packages)
        }

        subscriptions += mController.addOnPackageClicked
                .subscribeBy(onNext = ActivePackageDetailNavigation(this))

        // throttleLast emits only the last click of each 500 ms window, so a burst of taps runs
        // FocusFirstTab once, after the window ends. Requires onCreateView to have set binding, or
        // the !! throws.
        subscriptions += binding!!.noAddOnBtn.clicks().throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(onError = Timber.Forest::e, onNext = FocusFirstTab(this))

        // No request is made unless setPackageId ran before init.
        packageId?.let { myAddOnViewModel.getSubscribedAddOnPackages(it) }

        binding!!.run {
            // Reads the current string values once, so later changes to these LiveData are not
            // shown.
            noAddOnTitleTxt.text = lsViewModel.txtMySubscriptionAddonTabEmptyTitleText.value
            noAddOnDescTxt.text = lsViewModel.txtMySubscriptionAddonTabEmptyDetailText.value
            noAddOnBtn.text = lsViewModel.txtMySubscriptionAddonTabEmptyButton.value
        }
    }

    // Shows the list when there are packages, otherwise the empty state.
    internal fun setViewState(hasPackages: Boolean) {
        binding!!.run {
            ervMyaddon.visibility = if (hasPackages) View.VISIBLE else View.GONE
            noAddOnPanel.visibility = if (hasPackages) View.GONE else View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()

        // Force a re-layout of the root view whenever the page resumes.
        binding!!.root.requestLayout()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only on the first call. Later calls reuse the same root view and binding.
        if (rootView == null) {
            viewCreated = true
            binding = MyAddonBinding.inflate(inflater, container, false).also {
                rootView = it.root
            }
        } else {
            viewCreated = false
        }
        return rootView
    }

    fun setPackageId(packageId: String) {
        this.packageId = packageId
    }
}
