/*
 * Declares the method a dependency graph uses to fill a map address fragment's fields.
 */
package app.navigation;

import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment;

public interface MapAddressFragmentInjector {
    void injectMapAddressFragment(MapAddressFragment fragment);
}
