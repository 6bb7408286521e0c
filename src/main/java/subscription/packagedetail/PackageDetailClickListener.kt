/*
 * Works only on its host fragment's state and views. The toggle flips the fragment's isEnabled
 * flag and restyles the description, the label and the icon to match. Navigation goes through the
 * fragment's navigateNext.
 */
package subscription.packagedetail

import android.view.View
import com.garteren.android.subscription.presentation.scene.packageDetail.PackageDetailFragment
import com.garteren.android.subscription.presentation.scene.packageDetail.PackageDetailFragmentDirections

/**
 * Click handler for the package detail screen: action 0 expands or collapses the
 * description, any other action opens the subscription agreement.
 */
class PackageDetailClickListener(
    private val context: PackageDetailFragment,
    private val what: Int
): View.OnClickListener {
    override fun onClick(view: View) {
        when (what) {
            0 -> {
                with(context) {
                    // isEnabled holds the expanded state, so each click flips it before the views
                    // are updated to match.
                    isEnabled = !isEnabled
                    if (isEnabled) {
                        // Expanded removes the line limit; collapsing restores the fragment's
                        // columnCount as the limit.
                        binding.evmeClubPackageDetailDesTxt.maxLines = Integer.MAX_VALUE
                        binding.btnResizePackageDetail.text =
                            lsViewModel.textMySubscriptionDetailHeaderCollapse.value
                        // The icon turns to 180 degrees when expanded and back to 0 when
                        // collapsed.
                        binding.ivResizePackageDetail.rotation = 180f
                    } else {
                        binding.evmeClubPackageDetailDesTxt.maxLines = columnCount
                        binding.btnResizePackageDetail.text =
                            lsViewModel.textMySubscriptionDetailHeaderExpand.value
                        binding.ivResizePackageDetail.rotation = 0f
                    }
                }
            }
            else -> with(context) {
                navigateNext(PackageDetailFragmentDirections.actionPackageDetailFragmentToSubscriptionAgreementFragment())
            }
        }
    }
}
