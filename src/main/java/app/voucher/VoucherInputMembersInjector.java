/*
 * Static setters that place an analytics tracker, a layout manager provider, user preferences and
 * main state into a VoucherInputFragment, while injectDateTimeFormatter stores nothing. Each
 * setter assigns its argument as given, so a null value yields a null field, and a null fragment
 * throws NullPointerException. The calls are independent and need no particular order.
 */
package app.voucher;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.registration.MainState;
import app.util4.UserPreferences;

import com.garteren.android.car_rental.presentation.scene.voucher.VoucherInputFragment;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

public final class VoucherInputMembersInjector
{

    public static void injectDateTimeFormatter(
            VoucherInputFragment instance,
            DateTimeFormatter dateTimeFormatter
    ) {
        // Only checks the fragment for null; the value is not stored.
        instance.getClass();
    }

    public static void injectAnalyticManager(
            VoucherInputFragment instance,
            AnalyticsTracker analyticManager
    ) {
        instance.analyticManager = analyticManager;
    }

    /**
     * Stores the Provider itself, so no LinearLayoutManager is built during injection.
     */
    public static void injectLinearLayoutManager(
            VoucherInputFragment instance,
            Provider<LinearLayoutManager> layoutManagerProvider
    ) {
        instance.layoutManagerProvider = layoutManagerProvider;
    }

    public static void injectIdentityUtil(
            VoucherInputFragment instance,
            UserPreferences identityUtil
    ) {
        instance.identityUtil = identityUtil;
    }

    public static void injectMainState(
            VoucherInputFragment instance,
            MainState mainState
    ) {
        instance.mainState = mainState;
    }
}
