package navigator

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The navigator of the app's `<fragment>` destinations, shown in the host's container [containerId].
 * Registered under the "fragment" name, so it takes the place of the default one.
 */
@Navigator.Name("fragment")
class FragmentContainerNavigator(
    context: Context,
    manager: FragmentManager,
    containerId: Int
) : FragmentNavigator(context, manager, containerId)
