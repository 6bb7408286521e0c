/*
 * Writes a layout manager provider and a UserPreferences object into a VoucherDetailsFragment. The
 * two static methods are independent, and each assigns its argument unchecked, so null values pass
 * through.
 */
package app.voucher;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util4.UserPreferences;

import com.garteren.android.car_rental.presentation.scene.voucher.VoucherDetailsFragment;

import javax.inject.Provider;

public final class VoucherDetailsMembersInjector
{

    public static void injectLinearLayoutManager(
            VoucherDetailsFragment instance,
            Provider<LinearLayoutManager> linearLayoutManager
    ) {
        instance.linearLayoutManagerProvider = linearLayoutManager;
    }

    public static void injectIdentityUtil(
            VoucherDetailsFragment instance,
            UserPreferences identityUtil
    ) {
        instance.identityUtil = identityUtil;
    }
}
