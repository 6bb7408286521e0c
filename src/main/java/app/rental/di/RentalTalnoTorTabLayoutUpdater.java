/*
 * A Runnable that either restores the fragment's saved pager page or picks the tab layout's mode
 * by comparing the tabs' width with the screen width.
 */
package app.rental.di;

import com.garteren.android.rental.presentation.scene.talnoTor.RentalTalnoTorFragment;
import com.google.android.material.tabs.TabLayout;

public final class RentalTalnoTorTabLayoutUpdater implements Runnable {
  public final int size;
  public final RentalTalnoTorFragment fragment;

  public RentalTalnoTorTabLayoutUpdater(RentalTalnoTorFragment fragment, int size) {
    this.size = size;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // A size of zero restores savedPageIndex with no smooth scroll, and any other size adjusts the
    // tabs instead.
    switch (size) {
      case 0:
        {
          fragment.getBinding().viewPager.setCurrentItem(fragment.savedPageIndex, false);
          break;
        }
      default:
        {
          int tabWidth = fragment.getBinding().tabLayout.getWidth();
          int screenWidth = fragment. getToolUtil().getScreenWidthPixels(fragment.getNonNullActivity());
          TabLayout tabLayout = fragment.getBinding().tabLayout;
          int tabMode = TabLayout.MODE_SCROLLABLE;
          // getWidth() is 0 before layout, which would choose fixed mode. For example, 900 px of
          // tabs on a 1080 px screen get fixed mode with fill gravity, while 1080 px or wider
          // stays scrollable and gravity is left unchanged.
          if (tabWidth < screenWidth) {
            fragment.getBinding().tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabMode = TabLayout.MODE_FIXED;
          }
          tabLayout.setTabMode(tabMode);
        }
    }
  }
}
