package app.animation

import android.animation.ObjectAnimator
import android.view.View
import editoraction.ViewAnimation

class SlideOutFadeAnimation : ViewAnimation() {

    override fun prepare(target: View) {

        target?.apply {

            // Alpha animates from its current value to 0, and the view moves up by its bottom
            // coordinate.
            getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "alpha", 0f),
                ObjectAnimator.ofFloat(target, "translationY", 0f, -bottom.toFloat()))
        }
    }
}
