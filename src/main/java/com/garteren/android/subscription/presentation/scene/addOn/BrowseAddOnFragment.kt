/*
 * Shows browsable add-on packages in a RecyclerView rendered by an Epoxy controller, and routes
 * controller clicks and view-model events to handler objects built with this fragment. The
 * controller is always fed the same selectedPackages object, whose add-on list is refreshed from
 * the subscription view model at start and after every cart update. When a validation event
 * arrives, the chosen add-on's end date is compared with the main package's end date, and the user
 * confirms before it is added to the cart.
 */
package com.garteren.android.subscription.presentation.scene.addOn

import app.dialog.AlertDialogModel
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.SubscriptionBrowseBinding
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.addOn.controller.BrowseAddOnEpoxyController
import com.garteren.android.subscription.presentation.scene.main.SubscriptionViewModel
import com.garteren.android.subscription.presentation.scene.packageDetail.PackageDetailViewModel
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import app.analytics2.AnalyticsTracker
import org.threeten.bp.ZonedDateTime
import subscription.addon2.BrowseAddOnData
import app.datetime.inThai
import subscription.addon.lambdas.AddOnPackageDetailNavigation
import subscription.addon.lambdas.AddOnPackageSelected
import subscription.addon.lambdas.AddOnPackagesLoaded
import subscription.addon.lambdas.AddOnErrorHandler

class BrowseAddOnFragment : BrowseAddOnFragmentBase(){

    @Inject
    lateinit var mController: BrowseAddOnEpoxyController

    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    /**
     * Single data object passed to every mController.setData call, so the controller always sees
     * its latest add-on list.
     */
    internal val selectedPackages: BrowseAddOnData = BrowseAddOnData()

    /**
     * Read by checkExpireDateDialog for its period and sent to the cart; starts as a
     * default-constructed package.
     */
    internal var selectedAddOnPackage: SubscriptionPackage = SubscriptionPackage()

    /**
     * Extends the base list with the three activity-scoped view models used here.
     */
    override fun getViewModelList(): List<ViewModel> {
        val list = super.getViewModelList().toMutableList()
        list.add(browseAddonViewModel)
        list.add(lsViewModel)
        list.add(packageDetailViewModel)
        return list
    }

    /**
     * activityViewModels scopes these to the host activity, so other fragments of that activity
     * share the same cart and package state.
     */
    private val browseAddonViewModel : BrowseAddonViewModel by activityViewModels()
    val lsViewModel : LocalizedStringViewModel by activityViewModels()
    internal val subscriptionViewModel : SubscriptionViewModel by activityViewModels()
    internal val packageDetailViewModel : PackageDetailViewModel by activityViewModels()
    private val binding by viewBinding(SubscriptionBrowseBinding::bind)
    /**
     * The adapter must be attached before the setData calls below render anything.
     */
    override fun init() {
        with(binding.addonRecycler){
            layoutManager = linearLayoutManager.get()
            adapter = mController.adapter
        }

        // Reads the localized title once; later changes to that value are not shown.
        binding.subscriptionTitle.text = lsViewModel.textMySubscriptionAddonTabBrowseTitle.value

        observe(browseAddonViewModel.getAddOnPackagesEvent, viewLifecycleOwner, AddOnPackagesLoaded(this))

        subscriptions += mController.addOnPackageClicked.subscribeBy(onNext = AddOnPackageDetailNavigation(this))

        // throttleLast passes only the last click in each 500 ms window, e.g. taps at 100 and 300
        // ms yield one selection carrying the 300 ms click. It emits on a computation scheduler by
        // default, hence the switch back to the UI thread.
        subscriptions += mController.clickSelectBtn.throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onNext = AddOnPackageSelected(this))

        // Redraws with the view model's current add-on list whenever the cart changes.
        subscriptionViewModel.updateAddonCartEvent.observe(viewLifecycleOwner) {
            selectedPackages.selectedAddOnPackage = subscriptionViewModel.addonPackages
            mController.setData(selectedPackages)
        }
        packageDetailViewModel.validationAddonPackageEvent.observe(viewLifecycleOwner) {
            checkExpireDateDialog()
        }
        observe(packageDetailViewModel.errorValidationAddonPackageEvent, viewLifecycleOwner, AddOnErrorHandler(this))

        // Initial render from the current cart contents.
        val addonPackages = subscriptionViewModel.addonPackages
        selectedPackages.selectedAddOnPackage = addonPackages

        mController.setData(selectedPackages)
    }

    // Warns before adding an add-on whose period would end after the current main package.
    internal fun checkExpireDateDialog() {
        // Example: a 3-month add-on chosen now ends three months ahead in Thai time; a main
        // package ending earlier triggers the warning.
        val time = inThai(ZonedDateTime.now()).plusMonths(selectedAddOnPackage.period.toLong())
        val endDate = subscriptionViewModel.currentMainPackage?.endDate
        if (endDate != null && time != null && endDate.isBefore(time)) {
            analyticManager.logUserEncounterAddonExpireOverThanMain(selectedAddOnPackage)
            // Only OK adds the add-on; cancelling leaves the cart unchanged.
            onShowConfirmDialog(
                AlertDialogModel(
                    image = R.drawable.ic_information_warning,
                    title = lsViewModel.mySubDetailDateMoreThanTitleText.value,
                    content = lsViewModel.mySubDetailDateMoreThanDetailText.value,
                    titleButtonOk = lsViewModel.mySubDetailDateMoreThanConfirmText.value,
                    titleButtonCancel = lsViewModel.mySubDetailDateMoreThanCancelText.value,
                    onPressButtonOk = {
                        subscriptionViewModel.updateSelectedAddonPackageItemInCart(selectedAddOnPackage)
                    }
                )
            )
        } else {
            // Also reached when there is no main package or it has no end date, so the add-on is
            // added without a prompt.
            subscriptionViewModel.updateSelectedAddonPackageItemInCart(selectedAddOnPackage)
        }
    }

    override fun onResume() {
        super.onResume()
        // Forces the view tree to be measured and laid out again on each resume.
        binding.root.requestLayout()
    }
}
