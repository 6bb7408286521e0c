/*
 * Shows the details of one protection cover passed in through navigation arguments. init reads the
 * protection and fills the toolbar title and the highlight text. It then turns the cover's
 * features and detail groups into a VehicleDetailsCoverState in which every item starts unchecked.
 * Two Epoxy controllers, one for the checklist and one for the detail bullets, are each attached
 * to their own RecyclerView and are given the same state object.
 */
package com.garteren.android.rental.presentation.scene.vehicleCoverDetail

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.VehicleCoverDetailsBinding
import com.garteren.android.rental.presentation.scene.vehicleCoverDetail.controller.VehicleCoverCheckListController
import com.garteren.android.rental.presentation.scene.vehicleCoverDetail.controller.VehicleCoverDetailBulletsController
import com.garteren.android.rental.presentation.scene.vehicleCoverDetail.model.CoverStateItem
import com.garteren.android.rental.presentation.scene.vehicleCoverDetail.model.ProtectionDetail
import com.garteren.android.rental.presentation.scene.vehicleCoverDetail.model.VehicleDetailsCoverState
import com.pttplc.EVme.R
import app.di.vehiclecover.VehicleCoverDetailBackListener
import app.di.vehiclecover.VehicleCoverDetailFragmentArgs

class VehicleCoverDetailFragment : VehicleCoverDetailFragmentBase(R.layout.fragment_vehicle_cover_detail) {

    private val binding by viewBinding(VehicleCoverDetailsBinding::bind)
    /**
     * This must be assigned before init runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coverDetailBulletsEpoxyController: VehicleCoverDetailBulletsController
    lateinit var coverCheckListEpoxyController: VehicleCoverCheckListController
    private val navArgs by navArgs<VehicleCoverDetailFragmentArgs>()
    private val localizedViewModel: LocalizedStringViewModel by activityViewModels()
    /**
     * Stays null until init builds it. After that, both controllers hold this same instance.
     */
    var coverState: VehicleDetailsCoverState? = null


    override fun init() {
        val protection = navArgs.protection
        binding.toolbar.setMessageTitle(protection.title)
        shouldChangeStatusBarTintToDark = true
        binding.toolbar.setListener(VehicleCoverDetailBackListener(this))
        binding.highlightText.text = protection.highlight
        coverState = VehicleDetailsCoverState()
        // A missing features list becomes an empty checklist rather than null. For example,
        // features [A, B] give two items, both marked false.
        coverState?.coverCheckList = protection.features?.map { item -> CoverStateItem(item, false) }?: emptyList()
        // Each detail keeps its title and maps its items the same way. A detail with null items
        // therefore yields a ProtectionDetail with an empty bullet list.
        coverState?.coverBulletList = protection.details?.map { detail ->
            ProtectionDetail(detail.title,detail.items?.map { bullet->CoverStateItem(bullet, false) } ?: emptyList())
        }?: emptyList()

        binding.checkListRecycler.adapter = coverCheckListEpoxyController.adapter
        coverCheckListEpoxyController.setData(coverState)

        binding.detailsRecycler.adapter = coverDetailBulletsEpoxyController.adapter
        coverDetailBulletsEpoxyController.setData(coverState)
    }
}
