/*
 * Gives typed access to a tabbed screen built from fragment_my_evme: its toolbar, swipe-to-refresh
 * container, tab strip and ViewPager2 pager. inflate builds the layout, optionally attaches it,
 * and then calls bind. bind finds the four children in a fixed order and throws naming the first
 * missing id. getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pttplc.EVme.R;

public final class TalnoTorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager;

  public TalnoTorBinding(@NonNull ConstraintLayout rootView, @NonNull EvmeToolbar toolbar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefresh = swipeRefresh;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalnoTorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate from attaching the view. The flag below makes that decision,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_my_evme, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalnoTorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar field is filled from the id talnoTorToolbar.
      id = R.id.talnoTorToolbar;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException, even though
      // all four lookups succeeded.
      return new TalnoTorBinding((ConstraintLayout) rootView, toolbar, swipeRefresh, tab, viewPager);
    }
    // id is the last one assigned before the break. For example, it is talnoTorToolbar if the
    // toolbar lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
