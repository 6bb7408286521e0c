/*
 * Checks whether a navigation action leads somewhere new, and finds by reflection where a fragment
 * field is declared.
 */
package app.datetime

import androidx.navigation.NavController
import com.garteren.android.base.common.application.BaseFragment
import timber.log.Timber

/** Returns `true` when this [NavController] has a valid destination for the given [destinationId]. */
fun NavController.hasDestination(destinationId: Int): Boolean {
    // The current destination's own actions are searched first, then the graph's global actions.
    val action = currentDestination?.getAction(destinationId) ?: graph.getAction(destinationId)
    // Gives false when the action targets the screen that is already showing.
    return action != null && currentDestination?.id != action.destinationId
}

fun BaseFragment.isFieldImplemented(baseFragment: BaseFragment, fieldName: String): Boolean {
    try {
        val c = baseFragment::class.java
        val f = c.getDeclaredField(fieldName)
        // getDeclaredField sees only the runtime class's own fields, so an inherited field throws
        // and the method returns false.
        return f.declaringClass == c
    } catch (ex: SecurityException) {
        Timber.e(ex)
    } catch (e: NoSuchFieldException) {
        Timber.e(e)
    }

    return false
}
