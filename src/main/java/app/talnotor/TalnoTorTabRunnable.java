package app.talnotor;

import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Runs against the fragment's binding, so it must be posted only while that binding exists; run()
 * touches no state of its own beyond the fields.
 */
public final class TalnoTorTabRunnable implements Runnable {
    public final int mode;
    public final TalnoTorFragment fragment;

    public TalnoTorTabRunnable(TalnoTorFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // Mode 0 restores the active tab; any other mode fits the tabs to the screen width.
    @Override // java.lang.Runnable
    public final void run() {
        int screenWidth;
        // The mode is fixed at construction; only 0 is special, every other value takes the
        // measuring branch.
        int i = this.mode;
        int tabMode = TabLayout.MODE_SCROLLABLE;
        TalnoTorFragment talnoTorFragment = this.fragment;
        switch (i) {
            case 0:
                // Jumps without a smooth scroll so the view model's active tab is shown at once,
                // not animated through the pages in between.
                talnoTorFragment.getBinding().viewPager.setCurrentItem(talnoTorFragment.getViewModel().getActiveTab(), false);
                return;
            default:
                // Reads the laid-out width, so this must run after layout; before it the width is
                // 0 and the tabs would always be made fixed.
                int width = talnoTorFragment.getBinding().tab.getWidth();
                // API 30 and up: window bounds minus the left and right system bar insets, e.g.
                // 1080 - 0 - 126 = 954 px usable. Older APIs read the display width, which
                // includes no inset subtraction.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics currentWindowMetrics = talnoTorFragment.getNonNullActivity().getWindowManager().getCurrentWindowMetrics();
                    Insets insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
                    screenWidth = (currentWindowMetrics.getBounds().width() - insetsIgnoringVisibility.left) - insetsIgnoringVisibility.right;
                } else {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    talnoTorFragment.getNonNullActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    screenWidth = displayMetrics.widthPixels;
                }
                TabLayout tabLayout = talnoTorFragment.getBinding().tab;
                // Fixed, filled tabs when they fit on screen; scrollable otherwise.
                if (width < screenWidth) {
                    // Fill gravity is set only on the fixed path, a scrollable layout keeps its
                    // gravity.
                    talnoTorFragment.getBinding().tab.setTabGravity(TabLayout.GRAVITY_FILL);
                    // Equal widths stay scrollable, the default above.
                    tabMode = TabLayout.MODE_FIXED;
                }
                tabLayout.setTabMode(tabMode);
                return;
        }
    }
}
