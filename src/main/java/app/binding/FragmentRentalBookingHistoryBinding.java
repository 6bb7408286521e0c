/*
 * Binds the rental booking history fragment layout, whose LinearLayoutCompat root holds an
 * EpoxyRecyclerView and a SwipeRefreshLayout. inflate inflates the layout, optionally attaches it,
 * and then calls bind. bind requires both children and throws, naming the first one that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pttplc.EVme.R;

public final class FragmentRentalBookingHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EpoxyRecyclerView rentalBookingHistoryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout rentalBookingHistoryRefreshLayout;

  public FragmentRentalBookingHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EpoxyRecyclerView rentalBookingHistoryRecyclerView,
      @NonNull SwipeRefreshLayout rentalBookingHistoryRefreshLayout) {
    this.rootView = rootView;
    this.rentalBookingHistoryRecyclerView = rentalBookingHistoryRecyclerView;
    this.rentalBookingHistoryRefreshLayout = rentalBookingHistoryRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentalBookingHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the error below.
    int id;
    missingId: {
      id = R.id.rentalBookingHistoryRecyclerView;
      EpoxyRecyclerView rentalBookingHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingHistoryRecyclerView == null) {
        break missingId;
      }

      // The refresh layout is looked up from the root, not from the recycler view. So either
      // nesting in the layout works, as long as both are descendants of the root.
      id = R.id.rentalBookingHistoryRefreshLayout;
      SwipeRefreshLayout rentalBookingHistoryRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingHistoryRefreshLayout == null) {
        break missingId;
      }

      // The cast comes only after both lookups succeed, and a root of another type throws
      // ClassCastException here.
      return new FragmentRentalBookingHistoryBinding((LinearLayoutCompat) rootView,
          rentalBookingHistoryRecyclerView, rentalBookingHistoryRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRentalBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand keeps the returned root equal to the inflated
    // layout. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_rental_booking_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
