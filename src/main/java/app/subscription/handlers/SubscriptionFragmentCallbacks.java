/*
 * Groups a SubscriptionFragment's window-inset callback and its tab-configuration callback, both
 * working through one stored fragment reference. The inset callback moves the fragment binding's
 * top and bottom guidelines to the system bar sizes. The tab callback gives each TabLayoutMediator
 * tab an id and a caption read from the fragment's localized string view model.
 */
package app.subscription.handlers;

import android.view.View;

import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pttplc.EVme.R;

// Callbacks in one class
public final class SubscriptionFragmentCallbacks implements androidx.core.view.OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Both callbacks read this fragment's binding or view model, so its binding must already exist
     * when insets are dispatched.
     */
    public final SubscriptionFragment fragment;
    // This class groups all callbacks in one class
    public SubscriptionFragmentCallbacks(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    // Applies the status bar and system bar insets to the layout guidelines
    @Override public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        SubscriptionFragment.Companion companion = SubscriptionFragment.Companion;
        // The top guideline sits the status bar's height below the top edge; for example, a status
        // bar inset of 24 px puts it at 24 px.
        fragment.binding.topGuideline.setGuidelineBegin(insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars()).top);
        // The bottom guideline is measured from the bottom edge and uses the bottom of all system
        // bars, which includes the navigation bar.
        fragment.binding.bottomGuideline.setGuidelineEnd(insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars()).bottom);
        // Returning CONSUMED keeps these insets from being passed on to the view's children.
        return androidx.core.view.WindowInsetsCompat.CONSUMED;
    }

    @Override public final void onConfigureTab(TabLayout.Tab tab, int position) {
        SubscriptionFragment.Companion companion = SubscriptionFragment.Companion;
        final CharSequence caption;
        // Position 0 gets the browse tab; every other position, such as 1, falls through to the my
        // add-on tab id and caption.
        if (position == 0) {
            tab.setId(R.id.evme_club__browse_addon_btn);
            caption = fragment.getLocalizedStringViewModel().getTextMySubscriptionAddonTabBrowse().getValue();
        } else {
            tab.setId(R.id.evme_club__my_addon_btn);
            caption = fragment.getLocalizedStringViewModel().getTextMySubscriptionAddonTabMyAddon().getValue();
        }
        // The caption is whatever getValue returned at configuration time, so a later change to
        // the localized text does not update this tab.
        tab.setText(caption);
    }
}
