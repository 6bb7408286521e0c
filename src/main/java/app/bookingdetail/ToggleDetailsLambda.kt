/*
 * Flips the detail section between its two MotionLayout states and keeps the fragment's
 * isMotionAtEnd flag in step. It shows the collapsed indicator only when heading to the start
 * state, then notifies the fragment.
 */
package app.bookingdetail

import androidx.core.view.isVisible
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment

/**
 * 詳細資訊版型切換
 * 切換 MotionLayout 狀態並更新對應 view 的可見性
 */
class ToggleDetailsLambda(private val fragment: EvmeBookingDetailFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
            // The flag, not the layout's own progress, picks the direction, so it must match the
            // layout's actual state when this runs.
            if (fragment.isMotionAtEnd) {
                fragment.getBinding().layoutDetail.motionLayout.transitionToStart()
            } else {
                fragment.getBinding().layoutDetail.motionLayout.transitionToEnd()
            }
            // 更換狀態
            fragment.isMotionAtEnd = !fragment.isMotionAtEnd
            // This reads the flag after the flip, so the indicator becomes visible when the
            // transition heads to the start.
            fragment.getBinding().collapsedIndicator.isVisible = !fragment.isMotionAtEnd
            fragment.onDetailLayoutToggled()
    }
}
