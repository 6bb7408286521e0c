package view.pooling

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children
import com.pttplc.EVme.R

/**
 * Launches on onRelease callback to the passed view and all its children.
 */
fun callPoolingContainerOnRelease(view: View) {
    // Covers the view itself as well as its descendants.
    for (it in view.allViews) {
        it.poolingContainerListenerHolder.onRelease()
    }
}

/**
 * Launches the onRelease callbacks only to the direct children views of the passed ViewGroup.
 */
fun callPoolingContainerOnReleaseForChildren(view: ViewGroup) {
    // Grandchildren are not reached.
    for (it in view.children) {
        it.poolingContainerListenerHolder.onRelease()
    }
}

/**
 * Marks the view as a pooling container.
 */
fun View.setPoolingContainer(isContainer: Boolean) {
    // Stores a Boolean in the view's tag under a fixed id.
    setTag(R.id.is_pooling_container_tag, isContainer)
}

// Holder stored in the view's tag, created and stored on first access.
private val View.poolingContainerListenerHolder: PoolingContainerListenerHolder
    get() {
        // Throws ClassCastException if this tag already holds another type. Reading creates an
        // empty holder if none exists.
        var holder = getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
        if (holder == null) {
            holder = PoolingContainerListenerHolder()
            setTag(R.id.pooling_container_listener_holder_tag, holder)
        }
        return holder
    }
