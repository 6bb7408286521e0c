/*
 * Binds a booking-inform layout. bind takes the inflated root view and finds the toolbar and the
 * RecyclerView among its children. It keeps all three in final fields, so callers reach them
 * without searching again, and getRoot hands the root back as a ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.pttplc.EVme.R;

public final class BookingInformBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EvmeToolbar bookingInformToolbar;

  @NonNull
  public final RecyclerView recyclerBookingInform;

  /**
   * The argument order is recycler, then toolbar, which differs from the field order, so callers
   * must follow the parameters rather than the fields.
   */
  public BookingInformBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerBookingInform, @NonNull EvmeToolbar bookingInformToolbar) {
    this.rootView = rootView;
    this.bookingInformToolbar = bookingInformToolbar;
    this.recyclerBookingInform = recyclerBookingInform;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingInformBinding2 bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    // Each failed lookup breaks out to the shared error path below, and the method returns only
    // when both views are found. The toolbar is checked first, so if both views are missing the
    // message names the toolbar id.
    missingId: {
      id = R.id.booking_inform__toolbar;
      EvmeToolbar bookingInformToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookingInformToolbar == null) {
        break missingId;
      }
      id = R.id.recyclerBookingInform;
      RecyclerView recyclerBookingInform = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBookingInform == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // children were found.
      return new BookingInformBinding2((ConstraintLayout) rootView, recyclerBookingInform, bookingInformToolbar);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
