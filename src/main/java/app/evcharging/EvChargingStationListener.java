/*
 * Callback object for an EvChargingStationFragment that reacts to a boolean activity result and to
 * window insets.
 */
package app.evcharging;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment;


public final class EvChargingStationListener implements ActivityResultCallback, OnApplyWindowInsetsListener {
    public final EvChargingStationFragment fragment;

    public EvChargingStationListener(EvChargingStationFragment evChargingStationFragment) {
        this.fragment = evChargingStationFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        EvChargingStationFragment evChargingStationFragment = this.fragment;
        // The result is cast to Boolean and unboxed; only true acts, sending a logged-in user to
        // the view model's destination handling and anyone else to login, while false does
        // nothing.
        if (((Boolean) result).booleanValue()) {
            if (evChargingStationFragment.getIdentityUtil().isLoginUser()) {
                evChargingStationFragment.getEvChargingStationViewModel().handleNavigateToDestination();
            } else {
                evChargingStationFragment.navigateToLogin();
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        EvChargingStationFragment evChargingStationFragment = this.fragment;
        // Places the top guideline at the status-bar height, so a top inset of 24 px puts it 24 px
        // from the top.
        Insets mInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
        evChargingStationFragment.getBinding().topGuideline.setGuidelineBegin(mInsets.top);
        // Returning CONSUMED keeps these insets from reaching child views.
        return WindowInsetsCompat.CONSUMED;
    }
}
