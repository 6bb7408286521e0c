package view.pooling

/**
 * A listener that is notified through [onRelease] when the pooling container of its view
 * releases the view.
 */
interface PoolingContainerListener {
    /**
     * Called when the view is released by its pooling container.
     */
    fun onRelease()
}
