/*
 * One listener object serves two roles for a TalnoTorFragment. It sets each tab's ID and label for
 * a TabLayoutMediator, and on swipe-to-refresh it calls getBookingRental on the fragment's view
 * model.
 */
package app.talnotor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pttplc.EVme.R;

public final class TalnoTorTabListener implements SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy {
    public final TalnoTorFragment fragment;

    public TalnoTorTabListener(TalnoTorFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        CharSequence value;
        TalnoTorFragment talnoTorFragment = this.fragment;
        // Position 0 gets the active-booking ID and label; every other position gets the history
        // ID and label, so any page past 0 is labelled as history.
        if (i == 0) {
            tab.setId(R.id.talnotor__active_booking_btn);
            value = talnoTorFragment.getLsViewModel().getTextTalnoTorActiveBookingMenu().getValue();
        } else {
            tab.setId(R.id.talnotor__history_booking_btn);
            value = talnoTorFragment.getLsViewModel().getTextTalnoTorActiveHistoryMenu().getValue();
        }
        // The label is read once, from the current value, when this tab is configured.
        tab.setText(value);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.fragment.getViewModel().getBookingRental();
    }
}
