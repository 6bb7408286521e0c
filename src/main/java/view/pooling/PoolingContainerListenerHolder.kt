package view.pooling

internal class PoolingContainerListenerHolder {
    /**
     * A list of [PoolingContainerListener].
     */
    val listeners: ArrayList<PoolingContainerListener> = ArrayList()

    fun onRelease() {
        // Notify listeners from last to first.
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }
}
