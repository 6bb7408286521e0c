/*
 * Static setters that write each supplied dependency straight into a CarListFragment field, one
 * method per field. Each call assigns its argument as given, without copying or checking it, so a
 * null value leaves the field null and a null fragment throws NullPointerException. The methods
 * share no state and can run in any order; calling one twice keeps only the last value.
 */
package app.carlist;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CarListMembersInjector {

    public static void injectAnalyticManager(
            CarListFragment instance,
            AnalyticsTracker analyticManager
    ) {
        instance.analyticManager = analyticManager;
    }

    /**
     * Stores the Provider rather than a LinearLayoutManager, so this call creates no layout
     * manager.
     */
    public static void injectLinearLayoutManager(
            CarListFragment instance,
            Provider<LinearLayoutManager> linearLayoutManager
    ) {
        instance.linearLayoutManager = linearLayoutManager;
    }

    public static void injectDispatcherIO(
            CarListFragment instance,
            CoroutineDispatcher dispatcherIO
    ) {
        instance.dispatcherIO = dispatcherIO;
    }

    public static void injectFeatureToggleManager(
            CarListFragment instance,
            FeatureToggleManager featureToggleManager
    ) {
        instance.featureToggleManager = featureToggleManager;
    }

    /**
     * The RemoteConfigAccessor argument is stored in the field named firebaseRemoteConfigManager.
     */
    public static void injectFirebaseRemoteConfigManager(
            CarListFragment instance,
            RemoteConfigAccessor firebaseRemoteConfigManager
    ) {
        instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
    }

    public static void injectIdentityUtil(CarListFragment instance, UserPreferences identityUtil) {
        instance.identityUtil = identityUtil;
    }
}
