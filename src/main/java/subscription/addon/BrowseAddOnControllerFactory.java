/*
 * Creates a new browse add-on controller for the given context on every call, with no caching.
 */
package subscription.addon;

import android.content.Context;

import com.garteren.android.subscription.presentation.scene.addOn.controller.BrowseAddOnEpoxyController;

public final class BrowseAddOnControllerFactory {
    public static BrowseAddOnEpoxyController newInstance(Context context) {
        return new BrowseAddOnEpoxyController(context);
    }
}
