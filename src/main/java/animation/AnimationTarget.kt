package animation

/** What an [AnimationEndListener] updates when its animation ends. */
interface AnimationTarget {
    fun updateDots()
}
