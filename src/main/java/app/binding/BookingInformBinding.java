/*
 * Gives typed access to the booking inform screen once its layout has been inflated and handed to
 * bind. bind looks up six children in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name. If all six are found, it casts the root to
 * BaseFrameOverlayPattern and passes it and five of the views to the constructor. The class offers
 * bind but no inflate, so the caller creates the view itself.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public final class BookingInformBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, and the value getRoot returns.
   */
  @NonNull
  public final BaseFrameOverlayPattern root;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  public BookingInformBinding(@NonNull BaseFrameOverlayPattern root,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull NestedScrollView nestedScrollView, @NonNull EvmeToolbar toolbar,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return root;
  }

  @NonNull
  public static BookingInformBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.booking_inform__button_container;
      // The button container must exist for bind to succeed, though the binding keeps no field for
      // it.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.booking_inform__cancel_btn;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.booking_inform__confirm_btn;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.bookingInformNestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.booking_inform__toolbar;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerBookingInform;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes only after all six lookups pass, so a root of the wrong type surfaces
      // as ClassCastException rather than as the missing-view exception.
      return new BookingInformBinding((BaseFrameOverlayPattern) rootView, cancelButton,
          confirmButton, nestedScrollView, toolbar, recyclerView);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if the
    // toolbar is absent, id equals R.id.booking_inform__toolbar, and getResourceName turns it into
    // the full package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
