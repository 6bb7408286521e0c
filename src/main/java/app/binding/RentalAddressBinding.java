/*
 * Binds a rental address layout, rooted in a LinearLayoutCompat, with a header title and two
 * included address blocks, one for pick-up and one for return. Each address block is wrapped in
 * its own BookingDetailAddressBinding. bind looks the children up by id in layout order and throws
 * a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class RentalAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final BookingDetailAddressBinding pickUpAddress;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final BookingDetailAddressBinding returnAddress;

  public RentalAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BookingDetailAddressBinding pickUpAddress, @NonNull MaterialTextView headerTitle,
      @NonNull BookingDetailAddressBinding returnAddress) {
    this.root = rootView;
    this.pickUpAddress = pickUpAddress;
    this.headerTitle = headerTitle;
    this.returnAddress = returnAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static RentalAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so the error path reports the id that was missing, for
    // example R.id.returnAddress if only that include is absent.
    missingId: {
      id = R.id.pickUpAddress;
      View pickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddress == null) {
        break missingId;
      }
      // Both address views are bound with the same BookingDetailAddressBinding, so pick-up and
      // return expose identical fields. A child missing inside the pick-up block throws from this
      // call first.
      BookingDetailAddressBinding binding_pickUpAddress = BookingDetailAddressBinding.bind(pickUpAddress);

      id = R.id.rental_my_evme_detail__address_detail_header_icon_img;
      ImageView rentalTalnoTorDetailAddressDetailHeaderIconImg = ViewBindings.findChildViewById(rootView, id);
      if (rentalTalnoTorDetailAddressDetailHeaderIconImg == null) {
        break missingId;
      }

      id = R.id.rental_my_evme_detail__address_detail_header_title_txt;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.returnAddress;
      View returnAddress = ViewBindings.findChildViewById(rootView, id);
      if (returnAddress == null) {
        break missingId;
      }
      BookingDetailAddressBinding binding_returnAddress = BookingDetailAddressBinding.bind(returnAddress);

      // The cast requires the root to be a LinearLayoutCompat and fails with ClassCastException
      // otherwise.
      return new RentalAddressBinding((LinearLayoutCompat) rootView, binding_pickUpAddress,
          headerTitle, binding_returnAddress);
    }
    // Builds the readable resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
