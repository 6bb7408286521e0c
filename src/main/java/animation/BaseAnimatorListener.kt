/*
 * Supplies empty start, cancel and repeat callbacks so subclasses of Animator.AnimatorListener
 * need only implement onAnimationEnd.
 */
package animation

import android.animation.Animator

abstract class BaseAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    // onAnimationEnd is left to subclasses
}
