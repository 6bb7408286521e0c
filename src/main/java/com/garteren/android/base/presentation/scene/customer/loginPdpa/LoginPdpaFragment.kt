/*
 * The fragment runs a consent step after login: it quits at once when no user id is stored,
 * otherwise it asks its view model for the accepted consent documents and turns each view-model
 * event into navigation. The terms, ID card, marketing and data-sharing events open a modal or
 * consent-document destination, and each passes along the navigationType argument this fragment
 * was opened with. On the completion event, goToHome reads that same argument to choose where to
 * return. It first calls the matching activity-scoped shared view model, then pops the back stack
 * to the screen that owns it.
 */
package com.garteren.android.base.presentation.scene.customer.loginPdpa

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.Document
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentPDPAModal
import com.garteren.android.base.presentation.scene.home.model.ShareHomeViewModel
import com.garteren.android.car_rental.presentation.scene.details.model.ShareCarDetailsViewModel
import com.garteren.android.car_rental.presentation.scene.main.model.ShareCarRentalViewModel
import com.garteren.android.charging_station.presentation.scene.main.ShareChargingStationViewModel
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel
import com.garteren.android.subscription.presentation.scene.main.ShareSubscriptionViewModel
import com.pttplc.EVme.R
import app.util4.UserPreferences
import javax.inject.Inject
import app.inject.loginpdpa.LoginPdpaFragmentArgs

class LoginPdpaFragment :
    LoginPdpaBaseFragment(R.layout.fragment_login_pdpa) {
    override var shouldChangeStatusBarTintToDark: Boolean = true

    override fun init() {
        // With an empty user id the fragment pops itself and returns before any request or
        // observer is set up, so none of the events below can trigger navigation.
        if (identityUtil.userId.isEmpty()) {
            findNavController().popBackStack()
            return
        }
        loginPdpaViewModel.getAcceptedConsentDocumentList()
        // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed, even if the fragment instance survives.
        observe(loginPdpaViewModel.goToHomeEvent, viewLifecycleOwner) { goToHome() }
        observe(loginPdpaViewModel.goToTermAndConditionEvent, viewLifecycleOwner) { goToTermAndCondition(it) }
        // Only the ID card consent passes the can-decline flag; marketing and data sharing
        // pass null.
        observe(loginPdpaViewModel.goToConsentIdCardEvent, viewLifecycleOwner) { (document, isNavigatorButton) ->
            navigateToConsentDocument(document, isNavigatorButton)
        }
        observe(loginPdpaViewModel.goToConsentForMarketingEvent, viewLifecycleOwner) {
            navigateToConsentDocument(it, null)
        }
        observe(
            loginPdpaViewModel.goToConsentForDataSharingEvent,
            viewLifecycleOwner,
        ) {
            navigateToConsentDocument(it, null)
        }
    }

    /**
     * The document and the incoming navigationType go under the string keys document_model and
     * navigationType, which the target destination must read by exactly those names.
     */
    fun goToTermAndCondition(document: Document) {
        navigateModal(
            R.id.action_loginPdpaFragment_to_termAndConditionFragment,
            bundleOf(
                "document_model" to document,
                "navigationType" to navArgsLazy.value.navigationType,
            ),
        )
    }

    /**
     * The third field of ConsentDocumentPDPAModal is always null here, and forwarding
     * navigationType carries the same return target into the consent flow.
     */
    fun navigateToConsentDocument(document: Document, isNavigatorButton: Boolean?) {
        navigateNext(
            LoginPdpaFragmentDirections.actionLoginPdpaFragmentToNavConsentDocument(
                ConsentDocumentPDPAModal(document, isNavigatorButton, null),
                navArgsLazy.value.navigationType,
            ),
        )
    }

    // Returns to the screen that asked for the login, or to home when none did.
    fun goToHome() {
        // A null navigationType skips the whole when and falls through to the global home action
        // at the bottom.
        if (navArgsLazy.value.navigationType != null) {
            // Copying into a local val makes the `is` checks below smart-cast, so branches can
            // read subtype fields such as chargingLocationId and routeId.
            val navigationType = navArgsLazy.value.navigationType
            when (navigationType) {
                is NavigationType.ChargingFavorite -> {
                    chargingStationViewModelLazy.value.saveFavorite(navigationType.chargingLocationId)
                    // With inclusive false the named destination stays on the stack and becomes
                    // the top, so chargingMapFragment is shown after saveFavorite has already been
                    // called on its shared view model.
                    findNavController().popBackStack(R.id.chargingMapFragment, false)
                }
                is NavigationType.BookingCarDetailsTimeslot -> {
                    carDetailsViewModelLazy.value.backToTimeSlotPickerAfterLogin(true)
                    findNavController().popBackStack(R.id.carDetailsFragment, false)
                }
                is NavigationType.Voucher -> {
                    carRentalViewModelLazy.value.backToVoucherAfterLogin(true)
                    findNavController().popBackStack(R.id.carRentalFragment, false)
                }
                is NavigationType.CarRental -> {
                    carRentalViewModelLazy.value.backToCarRental(true)
                    findNavController().popBackStack(R.id.carRentalFragment, false)
                }
                is NavigationType.HomeProfile -> {
                    // HomeProfile is the only case that returns to a named screen without calling
                    // a shared view model first.
                    findNavController().popBackStack(R.id.homeFragment, false)
                }
                is NavigationType.HomeExternalLink -> {
                    homeViewModelLazy.value.navigateToExternalLink()
                    findNavController().popBackStack(R.id.homeFragment, false)
                }
                is NavigationType.LeadForm -> {
                    homeViewModelLazy.value.navigateToLeadForm()
                    // This pops to webViewFragment even though the call before it goes to the home
                    // shared view model.
                    findNavController().popBackStack(R.id.webViewFragment, false)
                }
                is NavigationType.Subscription -> {
                    subscriptionViewModelLazy.value.navigateToSelectedPackageAfterLogin()
                    findNavController().popBackStack(R.id.subscriptionFragment, false)
                }
                is NavigationType.HomeSubscription -> {
                    subscriptionViewModelLazy.value.navigateToSubscriptionPageAfterLogin()
                    findNavController().popBackStack(R.id.subscriptionFragment, false)
                }
                is NavigationType.Transport -> {
                    subscriptionViewModelLazy.value.navigateToSubscriptionPageAfterLogin()
                    // This branch uses the subscription view model's page call but pops to
                    // transportFragment rather than subscriptionFragment.
                    findNavController().popBackStack(R.id.transportFragment, false)
                }
                is NavigationType.StayCurrent -> {
                    // Hands the login result back to the calling screen before leaving the login flow.
                    findNavController()
                        .getBackStackEntry(navigationType.routeId)
                        .savedStateHandle
                        .set("is_login_success", identityUtil.isLoginUser)
                    // Inclusive true removes the whole login portal graph, so the calling entry
                    // named by routeId becomes the top and reads is_login_success from its saved
                    // state. The graph is flat: the portal's own destination stands for its graph.
                    findNavController().popBackStack(R.id.loginPortalFragment, true)
                }
                is NavigationType.VehicleDetail -> {
                    rentalViewModelLazy.value.backToVehicleDetailAfterLogin(true)
                    findNavController().popBackStack(R.id.vehicleDetailFragment, false)
                }
                else -> {
                    // Any NavigationType subtype not listed above goes to home by the global
                    // action instead of popping to a caller.
                    findNavController().navigate(R.id.action_global_homeFragment)
                }
            }
        } else {
            findNavController().navigate(R.id.action_global_homeFragment)
        }
    }

    @Inject
    lateinit var layoutManagerFactory: javax.inject.Provider<LinearLayoutManager>

    /**
     * Read for userId in init and for isLoginUser in the StayCurrent branch; as a lateinit field
     * it must be injected before init runs.
     */
    @Inject
    lateinit var identityUtil: UserPreferences

    /**
     * activityViewModels scopes each instance to the host activity, so goToHome reaches the same
     * objects the destination screens hold; an instance is obtained only when .value is first
     * read.
     */
    private val chargingStationViewModelLazy: Lazy<ShareChargingStationViewModel> = activityViewModels()
    private val carRentalViewModelLazy: Lazy<ShareCarRentalViewModel> = activityViewModels()
    private val carDetailsViewModelLazy: Lazy<ShareCarDetailsViewModel> = activityViewModels()
    private val homeViewModelLazy: Lazy<ShareHomeViewModel> = activityViewModels()
    private val subscriptionViewModelLazy: Lazy<ShareSubscriptionViewModel> = activityViewModels()
    private val rentalViewModelLazy: Lazy<ShareRentalViewModel> = activityViewModels()

    /**
     * Scoped to this fragment, unlike the shared view models above, so it is created fresh for
     * each instance of this screen.
     */
    val loginPdpaViewModel: LoginPdpaViewModel by viewModels()

    /**
     * NavArgsLazy parses the arguments bundle on the first .value read and returns the cached
     * result afterwards.
     */
    private val navArgsLazy: NavArgsLazy<LoginPdpaFragmentArgs> = navArgs()

    override fun getViewModelList(): List<ViewModel> {
        // The base list is copied into a mutable list, so the base class's own list is left
        // unchanged.
        val list = super.getViewModelList().toMutableList()
        list.add(loginPdpaViewModel)
        // Reading .value here obtains these shared view models as soon as the list is built, while
        // the subscription and rental ones are not listed and are only obtained when goToHome
        // reaches their branches.
        list.add(chargingStationViewModelLazy.value)
        list.add(carRentalViewModelLazy.value)
        list.add(carDetailsViewModelLazy.value)
        list.add(homeViewModelLazy.value)
        return list
    }
}
