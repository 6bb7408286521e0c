/*
 * Binds the rental tab screen's views: a TabLayout, a ViewPager2 and a toolbar under a
 * ConstraintLayout root. inflate inflates R.layout.fragment_rental_my_evme, adds it to the parent
 * if asked, and passes it to bind. bind checks the three child ids in order and throws naming the
 * first absent one; otherwise it builds the binding with the root cast to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pttplc.EVme.R;

public final class FragmentRentalTalnoTorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EvmeToolbar toolbar;

  /**
   * Comes from the child with id rentalTalnoTorViewPager, just as tabLayout and toolbar come from
   * rentalTalnoTorTab and rentalTalnoTorToolbar.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentRentalTalnoTorBinding(@NonNull ConstraintLayout root,
      @NonNull TabLayout tabLayout, @NonNull EvmeToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRentalTalnoTorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rentalTalnoTorTab;
      TabLayout rentalTalnoTorTab = ViewBindings.findChildViewById(rootView, id);
      if (rentalTalnoTorTab == null) {
        break missingId;
      }

      id = R.id.rentalTalnoTorToolbar;
      EvmeToolbar rentalTalnoTorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rentalTalnoTorToolbar == null) {
        break missingId;
      }

      id = R.id.rentalTalnoTorViewPager;
      ViewPager2 rentalTalnoTorViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rentalTalnoTorViewPager == null) {
        break missingId;
      }

      // All three lookups are stored. The root cast follows them, so a wrong root type fails only
      // after every child has been found.
      return new FragmentRentalTalnoTorBinding((ConstraintLayout) rootView, rentalTalnoTorTab,
          rentalTalnoTorToolbar, rentalTalnoTorViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRentalTalnoTorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the addView below attaches when asked, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rental_my_evme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
