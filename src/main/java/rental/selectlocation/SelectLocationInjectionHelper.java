/*
 * Static setters an injector calls on a SelectLocationFragment: one stores the list controller and
 * the other stores a layout manager provider. Both assign directly to the fragment's fields.
 */
package rental.selectlocation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.rental.presentation.scene.selectLocation.SelectLocationFragment;
import com.garteren.android.rental.presentation.scene.selectLocation.controller.SelectLocationListController;

import javax.inject.Provider;

public final class SelectLocationInjectionHelper {
    public static void injectController(SelectLocationFragment fragment, SelectLocationListController controller) {
        fragment.controller = controller;
    }

    public static void injectLinearLayoutManager(SelectLocationFragment fragment, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        // Stores the Provider, so the fragment obtains a layout manager only when it calls get.
        fragment.linearLayoutManager = linearLayoutManagerProvider;
    }
}
