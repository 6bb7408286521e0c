/*
 * Static setters that each write one dependency into a field of a map address fragment;
 * injectFirebaseRemoteConfigManager writes nothing.
 */
package app.navigation;

import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment;

import app.analytics2.RemoteConfigAccessor;
import app.registration.MainState;
import app.util4.DeviceUtils;
import app.util4.UserPreferences;

public final class MapAddressFragmentInjections {

    /**
     * The user preferences object is stored as identityUtil.
     */
    public static void injectIdentityUtil(MapAddressFragment mapAddressFragment, UserPreferences userPreferences) {
        mapAddressFragment.identityUtil = userPreferences;
    }

    public static void injectMainState(MapAddressFragment mapAddressFragment, MainState mainState) {
        mapAddressFragment.mainState = mainState;
    }

    /**
     * Unlike the consent document setter of the same name, this one keeps the device utilities,
     * storing them as toolUtil.
     */
    public static void injectToolUtil(MapAddressFragment mapAddressFragment, DeviceUtils deviceUtils) {
        mapAddressFragment.toolUtil = deviceUtils;
    }

    public static void injectFirebaseRemoteConfigManager(MapAddressFragment mapAddressFragment, RemoteConfigAccessor remoteConfigMan) {
        // The fragment does not keep this dependency.
    }
}
