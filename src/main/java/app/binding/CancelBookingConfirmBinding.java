/*
 * Holds typed references to the views of a cancel-booking confirmation layout whose root is a
 * ConstraintLayout. The static bind looks up each required child by id in a fixed order. It wraps
 * the self-pickup badge subtree in its own ServiceTypeBadgeBinding and builds the instance only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the first id it
 * could not find. getRoot hands back the root that bind was given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CancelBookingConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView addressTitleText;

  /**
   * Stored as the nested badge binding, not as the raw badge View, so callers reach the badge's
   * views through it.
   */
  @NonNull
  public final ServiceTypeBadgeBinding selfPickupBadge;

  @NonNull
  public final MaterialTextView noteTitleText;

  @NonNull
  public final MaterialTextView noteText;

  @NonNull
  public final MaterialTextView returnAddressTitleText;

  @NonNull
  public final MaterialTextView returnAddressText;

  @NonNull
  public final MaterialTextView returnDateTitleText;

  @NonNull
  public final MaterialTextView returnDateText;

  @NonNull
  public final MaterialTextView returnTimeTitleText;

  @NonNull
  public final MaterialTextView returnTimeText;

  public CancelBookingConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView addressTitleText,
      @NonNull ServiceTypeBadgeBinding selfPickupBadge, @NonNull MaterialTextView noteTitleText,
      @NonNull MaterialTextView noteText, @NonNull MaterialTextView returnAddressTitleText,
      @NonNull MaterialTextView returnAddressText,
      @NonNull MaterialTextView returnDateTitleText, @NonNull MaterialTextView returnDateText,
      @NonNull MaterialTextView returnTimeTitleText, @NonNull MaterialTextView returnTimeText) {
    this.rootView = rootView;
    this.addressTitleText = addressTitleText;
    this.selfPickupBadge = selfPickupBadge;
    this.noteTitleText = noteTitleText;
    this.noteText = noteText;
    this.returnAddressTitleText = returnAddressTitleText;
    this.returnAddressText = returnAddressText;
    this.returnDateTitleText = returnDateTitleText;
    this.returnDateText = returnDateText;
    this.returnTimeTitleText = returnTimeTitleText;
    this.returnTimeText = returnTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelBookingConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Each failed lookup breaks out while id still holds the id just searched, so
    // the code after the block can report exactly which view was missing. Reaching the return
    // inside the block skips the throw.
    missingId: {
      id = R.id.cancel_booking_confirm__address_title_txt;
      MaterialTextView addressTitleText = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleText == null) {
        break missingId;
      }

      id = R.id.cancel_booking_confirm__badge_self_pickup;
      // Fetched as a plain View because it is passed straight to ServiceTypeBadgeBinding.bind,
      // whose result is what the constructor receives.
      View selfPickupBadge = ViewBindings.findChildViewById(rootView, id);
      if (selfPickupBadge == null) {
        break missingId;
      }
      ServiceTypeBadgeBinding binding_selfPickupBadge = ServiceTypeBadgeBinding.bind(selfPickupBadge);

      id = R.id.cancel_booking_confirm__note_title_txt;
      MaterialTextView noteTitleText = ViewBindings.findChildViewById(rootView, id);
      if (noteTitleText == null) {
        break missingId;
      }

      id = R.id.cancel_booking_confirm__note_txt;
      MaterialTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.cancel_booking_confirm__return_address_title_txt;
      MaterialTextView returnAddressTitleText = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressTitleText == null) {
        break missingId;
      }

      id = R.id.cancel_booking_confirm__return_address_txt;
      MaterialTextView returnAddressText = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressText == null) {
        break missingId;
      }

      id = R.id.cancel_booking_confirm__return_date_title_txt;
      MaterialTextView returnDateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTitleText == null) {
        break missingId;
      }

      id = R.id.cancel_booking_confirm__return_date_txt;
      MaterialTextView returnDateText = ViewBindings.findChildViewById(rootView, id);
      if (returnDateText == null) {
        break missingId;
      }

      id = R.id.cancel_booking_confirm__return_time_title_txt;
      MaterialTextView returnTimeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeTitleText == null) {
        break missingId;
      }

      id = R.id.cancel_booking_confirm__return_time_txt;
      MaterialTextView returnTimeText = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, only after every child lookup has passed.
      return new CancelBookingConfirmBinding((ConstraintLayout) rootView, addressTitleText,
          binding_selfPickupBadge, noteTitleText, noteText, returnAddressTitleText,
          returnAddressText, returnDateTitleText, returnDateText, returnTimeTitleText,
          returnTimeText);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // note text view gives a message ending in id/cancel_booking_confirm__note_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view is caught at bind time, before any
    // field could be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
