/*
 * Base for view animations: subclasses fill animatorSet in prepare, setTarget resets the view
 * first, and start applies the duration and a no-repeat setting before running.
 */
package editoraction

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View

abstract class ViewAnimation {
    protected val animatorSet = AnimatorSet()
    private var duration: Long = 1000
    private val repeatMode: Int = ValueAnimator.RESTART

    abstract fun prepare(target: View)

    open fun getAnimatorAgent(): AnimatorSet = animatorSet

    open fun animate() {
        start()
    }

    open fun reset(target: View?) {
        if (target != null) {
            target.alpha = 1f
            target.scaleX = 1f
            target.scaleY = 1f
            target.translationX = 0f
            target.translationY = 0f
            target.rotationX = 0f
            target.rotationY = 0f
            target.rotation = 0f
        }
    }

    /**
     * The value is only stored here; start applies it to the set and so to every child.
     */
    open fun setDuration(duration: Long): ViewAnimation {
        this.duration = duration; return this
    }

    open fun setTarget(target: View): ViewAnimation {
        // Reset comes before prepare so each animation starts from identity transforms.
        reset(target); prepare(target); return this
    }

    open fun start() {
        animatorSet.childAnimations.forEach {
            if (it is ValueAnimator) {
                // Each ValueAnimator child plays once, however prepare configured it.
                it.repeatCount = 0
                it.repeatMode = repeatMode
            }
        }
        animatorSet.duration = duration
        animatorSet.start()
    }
}
