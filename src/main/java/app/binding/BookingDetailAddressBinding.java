/*
 * Wraps a booking-detail address card so callers reach its labels, values, arrow, note area and a
 * nested delivery badge binding through typed fields. bind walks the required children in a fixed
 * order inside a labelled block, casting each to its expected widget type and keeping it in a
 * local. The binding is built only when every child is present. The root itself is the card, so
 * rootView and addressCard end up as the same object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class BookingDetailAddressBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView addressLabelText;

  @NonNull
  public final MaterialTextView addressValueText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayoutCompat noteContainer;

  @NonNull
  public final MaterialTextView noteLabelText;

  @NonNull
  public final MaterialTextView noteText;

  @NonNull
  public final MaterialCardView addressCard;

  @NonNull
  public final AddressDeliveryBinding serviceTypeBadge;

  @NonNull
  public final MaterialTextView timeLabelText;

  @NonNull
  public final MaterialTextView timeValueText;

  /**
   * Stores references only and does no lookups, so callers building the binding directly must pass
   * views that belong to one card.
   */
  public BookingDetailAddressBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView addressLabelText, @NonNull MaterialTextView addressValueText,
      @NonNull ImageView arrowImage, @NonNull LinearLayoutCompat noteContainer,
      @NonNull MaterialTextView noteLabelText, @NonNull MaterialTextView noteText,
      @NonNull MaterialCardView addressCard, @NonNull AddressDeliveryBinding serviceTypeBadge,
      @NonNull MaterialTextView timeLabelText, @NonNull MaterialTextView timeValueText) {
    this.rootView = rootView;
    this.addressLabelText = addressLabelText;
    this.addressValueText = addressValueText;
    this.arrowImage = arrowImage;
    this.noteContainer = noteContainer;
    this.noteLabelText = noteLabelText;
    this.noteText = noteText;
    this.addressCard = addressCard;
    this.serviceTypeBadge = serviceTypeBadge;
    this.timeLabelText = timeLabelText;
    this.timeValueText = timeValueText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // break jumps past the return to the throw below, so id at that point is the id of the first
    // lookup that came back null.
    missingId: {
      id = R.id.addressLabel;
      MaterialTextView addressLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.addressValue;
      MaterialTextView addressValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.bookingDetailAddressRightArrow;
      ImageView bookingDetailAddressRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailAddressRightArrow == null) {
        break missingId;
      }

      id = R.id.noteContainer;
      LinearLayoutCompat noteContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.noteLabel;
      MaterialTextView noteLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      id = R.id.noteText;
      MaterialTextView noteText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // No lookup is needed for the card because the root is cast directly; a root that is not a
      // MaterialCardView throws ClassCastException here, before the remaining children are
      // checked.
      MaterialCardView addressCard = (MaterialCardView) rootView;

      // This container must exist for bind to succeed, though the binding keeps no field for it.
      id = R.id.rentalBookingAddressSubContainer;
      LinearLayoutCompat rentalBookingAddressSubContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingAddressSubContainer == null) {
        break missingId;
      }

      id = R.id.serviceTypeBadge;
      // Fetched as a plain View because it is the root of an included layout;
      // AddressDeliveryBinding.bind then resolves that layout's own children from it.
      View serviceTypeBadge = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeBadge == null) {
        break missingId;
      }
      AddressDeliveryBinding binding_serviceTypeBadge = AddressDeliveryBinding.bind(serviceTypeBadge);

      id = R.id.timeLabel;
      MaterialTextView timeLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.timeValue;
      MaterialTextView timeValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      // addressCard fills both the rootView and the addressCard parameters.
      return new BookingDetailAddressBinding(addressCard, addressLabel,
          addressValue, bookingDetailAddressRightArrow, noteContainer, noteLabel, noteText,
          addressCard, binding_serviceTypeBadge, timeLabel, timeValue);
    }
    // For example, if timeLabel is absent, id is still R.id.timeLabel and the message ends with
    // its full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
