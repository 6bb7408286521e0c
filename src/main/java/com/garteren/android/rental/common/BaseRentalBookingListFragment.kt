/*
 * Serves as a base for fragments that list rental bookings. Subclasses supply initData and
 * loadData, and this class wires up the shared view models and navigation. It reloads the list
 * whenever the activity-scoped booking-detail view model emits a refresh event. It turns an
 * agreement event into a modal document page. getAgreementDocument only starts that request, and
 * its result arrives later through the observed event rather than as a return value.
 */
package com.garteren.android.rental.common

import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreement
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.ShareRentalBookingDetailViewModel
import app.rental.di.RentalMyEvemeFragmentDirections

@Keep
abstract class BaseRentalBookingListFragment(@LayoutRes layoutRes: Int) :
    BaseFragment(layoutRes) {

    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    /**
     * Scoped to this fragment instance, unlike the two activity-scoped models, so it is not shared
     * with other fragments.
     */
    val shareRentalViewModel: ShareRentalViewModel by viewModels()

    /**
     * Activity-scoped, so any fragment in the same activity using this instance can fire the
     * refresh and agreement events observed below.
     */
    val shareRentalBookingDetailViewModel: ShareRentalBookingDetailViewModel by activityViewModels()

    abstract override fun initData()
    abstract fun loadData()

    override fun init() {
        // BaseFragment.onViewCreated has already called initData() just before init().
        observeData()
    }

    private fun observeData() {
        shareRentalBookingDetailViewModel.run {
            // Observing with viewLifecycleOwner rather than the fragment ties each observer to the
            // current view.
            observe(refreshActiveBookingEvent, viewLifecycleOwner) {
                loadData()
            }
            observe(bookingAgreementEvent, viewLifecycleOwner) {
                // Null agreement values are ignored, so no page opens for them.
                it?.let(::navigateToSimilarDocumentContentPage)
            }
        }
    }

    override fun getViewModelList(): List<ViewModel> {
        // Copies the parent's list so these three are appended after whatever BaseFragment already
        // registers.
        return super.getViewModelList().toMutableList()
            .apply {
                add(lsViewModel)
                add(shareRentalViewModel)
                add(shareRentalBookingDetailViewModel)
            }
    }

    fun getAgreementDocument(bookingId: String) {
        shareRentalBookingDetailViewModel.getAgreementFromBookingDetail(bookingId, RentalBookingAgreementType.SIMILAR_POLICY)
    }

    private fun navigateToSimilarDocumentContentPage(document: RentalBookingAgreement) {
        // Falls back to an empty title if the localized string has not loaded yet.
        val action = RentalMyEvemeFragmentDirections.actionRentalMyEvemeFragmentToDocumentDetailFragment(
            lsViewModel.textRentalVehicleDocumentSimilarModelPageTitle.value.orEmpty(),
            "",
            "",
            false,
            agreement = AgreementResponse(
                agreementEn = document.agreementEn,
                agreementTh = document.agreementTh,
                id = document.id
            )
        )
        navigateModal(action)
    }

    fun navigateToBookingDetail(bookingId: String) {
        val action = RentalMyEvemeFragmentDirections.actionRentalTalnoTorFragmentToRentalBookingDetailFragment(
            bookingId
        )
        navigateModal(action)
    }
}
