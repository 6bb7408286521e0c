/*
 * Creates a new my add-on controller for the given context on every call, without caching.
 */
package subscription.addon;

import android.content.Context;

import com.garteren.android.subscription.presentation.scene.addOn.controller.MyAddOnEpoxyController;

public final class MyAddOnControllerFactory {
    public static MyAddOnEpoxyController newInstance(Context context) {
        return new MyAddOnEpoxyController(context);
    }
}
