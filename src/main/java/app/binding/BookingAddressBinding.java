/*
 * Binds an existing address-block view: bind looks up four children in a fixed order and stops at
 * the first one missing. Only when all four are found does it wrap the two included sections in
 * their own AddressTimeBinding, so a partial binding is never built.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding for the booking confirmation's address block (list_item_confirm_booking_address):
 * the title, the pick-up and return sections (address_time) and the divider between them.
 */
public final class BookingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView addressDetailsTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final AddressTimeBinding pickUpSection;

  @NonNull
  public final AddressTimeBinding returnSection;

  private BookingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView addressDetailsTitle, @NonNull View divider,
      @NonNull AddressTimeBinding pickUpSection, @NonNull AddressTimeBinding returnSection) {
    this.rootView = rootView;
    this.addressDetailsTitle = addressDetailsTitle;
    this.divider = divider;
    this.pickUpSection = pickUpSection;
    this.returnSection = returnSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched, so
    // the exception after the block names the first missing view in order: title, divider,
    // pick-up, return.
    missingId: {
      id = R.id.address_details_title;
      MaterialTextView addressDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pick_up_section;
      View pickUpSection = ViewBindings.findChildViewById(rootView, id);
      if (pickUpSection == null) {
        break missingId;
      }

      id = R.id.return_section;
      View returnSection = ViewBindings.findChildViewById(rootView, id);
      if (returnSection == null) {
        break missingId;
      }

      // AddressTimeBinding.bind runs on each section root and can itself throw if a section lacks
      // its own views; the root must be a LinearLayout or the cast fails.
      return new BookingAddressBinding((LinearLayout) rootView, addressDetailsTitle, divider,
          AddressTimeBinding.bind(pickUpSection), AddressTimeBinding.bind(returnSection));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
