/*
 * Calls updateDots on the optional target each time an animation ends; with a null target nothing
 * happens.
 */
package animation

import android.animation.Animator

class AnimationEndListener (
    private val target: AnimationTarget?
) : BaseAnimatorListener() {
    override fun onAnimationEnd(animation: Animator) {
        target?.updateDots()
    }
}
