package app.smiley

import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class DashboardPhotoLambda(
    private val fragment: SmileyRegisterFragment
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        val imagePath = fragment.smileyViewModel.carDashBoardImage?.absolutePath
        // Falls back to the stored image path when rejected or when no local image exists
        val photoPath = (if (!fragment.smileyViewModel.isRejectStatus) imagePath else null)
            ?: fragment.dashboardImagePath
        photoPath?.let {
            fragment.navigateToPhotoViewScreen(it)
        }
    }
}
