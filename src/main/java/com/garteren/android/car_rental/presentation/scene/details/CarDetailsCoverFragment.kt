/*
 * Fills a cover-details screen from localized strings and sets the toolbar title and back handler.
 * It builds a six-item check list and a three-item bullet list, tying each text to a view id, and
 * packs both into one CoverLists. It then sets three description texts and binds two injected
 * Epoxy controllers to their lists. All of this happens in init, and both controllers receive the
 * same CoverLists object.
 */
package com.garteren.android.car_rental.presentation.scene.details

import androidx.fragment.app.activityViewModels
import carrental.details.callbacks.CoverToolbarBackHandler
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.presentation.scene.details.controller.CoverCheckListEpoxyController
import com.garteren.android.car_rental.presentation.scene.details.controller.CoverDetailBulletsEpoxyController
import app.binding.CoverDetailBinding
import com.pttplc.EVme.R
import app.cover.CoverLists
import app.cover.CoverStateItem
import javax.inject.Inject

class CarDetailsCoverFragment : CarDetailsCoverBaseFragment(R.layout.fragment_car_details_cover) {
    /**
     * Scoped to the activity, so this fragment reads the same LocalizedStringViewModel instance as
     * the host activity and its other fragments.
     */
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    /**
     * Assigned only inside init. Reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coverState: CoverLists

    /**
     * This controller and the one below must be injected before init uses their adapters.
     */
    @Inject
    lateinit var coverCheckListEpoxyController: CoverCheckListEpoxyController

    @Inject
    lateinit var coverDetailBulletsEpoxyController: CoverDetailBulletsEpoxyController

    private val binding by viewBinding(CoverDetailBinding::bind)

    override fun init() {
        // Every localized text is read once here through .value, so a string that changes later
        // does not update this screen.
        binding.toolbar.setMessageTitle(lsViewModel.evmeCoverTitle.value)
        shouldChangeStatusBarTintToDark = true
        binding.toolbar.setListener(CoverToolbarBackHandler(this))
        // Each check item's text number is one higher than its id suffix: CheckList1 goes to
        // checked0_txt, and CheckList6 goes to checked5_txt.
        val checkListItems= listOf<CoverStateItem>(
            CoverStateItem(text = lsViewModel.textBookingCoverCheckList1.value, isBullet = false, resId = R.id.cover_detail__checked0_txt),
            CoverStateItem(text = lsViewModel.textBookingCoverCheckList2.value, isBullet = false, resId = R.id.cover_detail__checked1_txt),
            CoverStateItem(text = lsViewModel.textBookingCoverCheckList3.value, isBullet = false, resId = R.id.cover_detail__checked2_txt),
            CoverStateItem(text = lsViewModel.textBookingCoverCheckList4.value, isBullet = false, resId = R.id.cover_detail__checked3_txt),
            CoverStateItem(text = lsViewModel.textBookingCoverCheckList5.value, isBullet = false, resId = R.id.cover_detail__checked4_txt),
            CoverStateItem(text = lsViewModel.textBookingCoverCheckList6.value, isBullet = false, resId = R.id.cover_detail__checked5_txt),
        )
        // Bullet items follow the same offset: Bullet1 goes to bullet0_txt, and Bullet3 goes to
        // bullet2_txt.
        val bulletListItems= listOf<CoverStateItem>(
            CoverStateItem(text = lsViewModel.textBookingCoverBullet1.value, isBullet = true, resId = R.id.cover_detail__bullet0_txt),
            CoverStateItem(text = lsViewModel.textBookingCoverBullet2.value, isBullet = true, resId = R.id.cover_detail__bullet1_txt),
            CoverStateItem(text = lsViewModel.textBookingCoverBullet3.value, isBullet = true, resId = R.id.cover_detail__bullet2_txt),
        )
        coverState= CoverLists().apply {
            coverCheckList = checkListItems
            coverBulletList = bulletListItems
        }
        binding.description1.text=lsViewModel.textBookingCoverDetail1.value
        binding.details2.text=lsViewModel.textBookingCoverDetail2.value
        binding.details3.text=lsViewModel.textBookingCoverDetail3.value
        // Each list first gets its controller's adapter, and setData then gives that controller
        // the shared CoverLists to build its models from.
        binding.checkList.setAdapter(coverCheckListEpoxyController.adapter)
        coverCheckListEpoxyController.setData(coverState)
        binding.detailsList.setAdapter(coverDetailBulletsEpoxyController.adapter)
        coverDetailBulletsEpoxyController.setData(coverState)
    }
}
