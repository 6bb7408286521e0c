/*
 * Fades the target in from transparent while sliding it down to its resting place, starting from a
 * translationY of minus its top plus height.
 */
package app.animation

import android.animation.ObjectAnimator
import android.view.View
import editoraction.ViewAnimation

class SlideInFadeAnimation : ViewAnimation() {

    override fun prepare(target: View) {

        target?.apply {

            // With top 100 and height 50, the view starts 150 pixels up, just above the parent's
            // top edge.
            val distance = top + height

            getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "alpha", 0.0f, 1.0f),
                ObjectAnimator.ofFloat(target, "translationY", -distance.toFloat(), 0f))
        }
    }
}
