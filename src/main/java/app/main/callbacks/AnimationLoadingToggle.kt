package app.main.callbacks

import com.garteren.android.shared_ui.MainActivity

/** Shows or hides the animation loading based on its argument. */
internal class AnimationLoadingToggle(private val activity: MainActivity) : (Boolean) -> Unit {
    /**
     * Returns the result of whichever call runs.
     */
    override fun invoke(show: Boolean) =
        if (show) activity.showAnimationLoading() else activity.hideAnimationLoading()
}
