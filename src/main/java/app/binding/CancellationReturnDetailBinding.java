/*
 * Wraps a cancellation return-detail layout whose root is a ConstraintLayout and gives typed
 * fields for its badge, return address, note, date and time views. The static bind looks up each
 * listed child by id, requires every one of them to exist, and only then builds the binding
 * through the constructor. Some looked-up views are checked for presence but never kept. Several
 * fields are second names for the same view objects, so a change made through either name reaches
 * the same widget.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CancellationReturnDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding for the included self-pickup badge layout, made by ServiceTypeBadgeBinding.bind on the
   * child view that bind finds; it is not a view itself.
   */
  @NonNull
  public final ServiceTypeBadgeBinding badgeSelfPickup;

  @NonNull
  public final MaterialTextView returnAddressNoteTitle;

  @NonNull
  public final MaterialTextView returnAddressNote;

  @NonNull
  public final MaterialTextView returnAddressTitle;

  @NonNull
  public final MaterialTextView returnAddress;

  @NonNull
  public final MaterialTextView returnDateTitle;

  @NonNull
  public final MaterialTextView returnDate;

  @NonNull
  public final MaterialTextView returnTimeTitle;

  @NonNull
  public final MaterialTextView returnTime;

  @NonNull
  public final MaterialTextView returnTitle;

  /** The same views under the names the cancellation screen uses. */
  @NonNull
  public final MaterialTextView returnDateText;

  /**
   * The constructor assigns the same object as returnAddress here; this is not a separate view.
   */
  @NonNull
  public final MaterialTextView returnAddressText;

  /**
   * Same object as returnAddressNote; the constructor has no separate parameter for it.
   */
  @NonNull
  public final MaterialTextView returnRemarkText;

  /**
   * Same object as returnTime, so text set through either field appears in one view.
   */
  @NonNull
  public final MaterialTextView timelineTemplate2;

  @NonNull
  public final ImageView pickUpTimeNext;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout timePickerLayout;

  /**
   * In bind this is the root view cast to ConstraintLayout, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Takes one parameter per distinct view; the four alias fields are filled from returnDate,
   * returnAddress, returnAddressNote and returnTime rather than from extra arguments.
   */
  public CancellationReturnDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ServiceTypeBadgeBinding badgeSelfPickup,
      @NonNull MaterialTextView returnAddressNoteTitle, @NonNull MaterialTextView returnAddressNote,
      @NonNull MaterialTextView returnAddressTitle, @NonNull MaterialTextView returnAddress,
      @NonNull MaterialTextView returnDateTitle, @NonNull MaterialTextView returnDate,
      @NonNull MaterialTextView returnTimeTitle, @NonNull MaterialTextView returnTime,
      @NonNull MaterialTextView returnTitle, @NonNull ImageView pickUpTimeNext,
      @NonNull LinearLayout addressLayout, @NonNull LinearLayout dateLayout,
      @NonNull LinearLayout timePickerLayout, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.badgeSelfPickup = badgeSelfPickup;
    this.returnAddressNoteTitle = returnAddressNoteTitle;
    this.returnAddressNote = returnAddressNote;
    this.returnAddressTitle = returnAddressTitle;
    this.returnAddress = returnAddress;
    this.returnDateTitle = returnDateTitle;
    this.returnDate = returnDate;
    this.returnTimeTitle = returnTimeTitle;
    this.returnTime = returnTime;
    this.returnDateText = returnDate;
    this.returnAddressText = returnAddress;
    this.returnRemarkText = returnAddressNote;
    this.timelineTemplate2 = returnTime;
    this.returnTitle = returnTitle;
    this.pickUpTimeNext = pickUpTimeNext;
    this.addressLayout = addressLayout;
    this.dateLayout = dateLayout;
    this.timePickerLayout = timePickerLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationReturnDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails and control leaves the
    // labelled block, the error below names that exact view.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // exception; reaching the return means every required view was found.
    missingId: {
      id = R.id.cancellation_booking_detail__badge_self_pickup;
      View badgeSelfPickup = ViewBindings.findChildViewById(rootView, id);
      if (badgeSelfPickup == null) {
        break missingId;
      }
      // The badge child is wrapped in its own binding as soon as it is found, before the remaining
      // lookups run.
      ServiceTypeBadgeBinding binding_badgeSelfPickup = ServiceTypeBadgeBinding.bind(badgeSelfPickup);

      id = R.id.cancellation_booking_detail__return_address_btn;
      // The return address button must exist for bind to succeed, but it is not passed to the
      // constructor or stored.
      ImageView returnAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressBtn == null) {
        break missingId;
      }

      id = R.id.cancellation_booking_detail__return_address_note_title_txt;
      MaterialTextView returnAddressNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressNoteTitle == null) {
        break missingId;
      }

      id = R.id.cancellation_booking_detail__return_address_note_txt;
      MaterialTextView returnAddressNote = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressNote == null) {
        break missingId;
      }

      id = R.id.cancellation_booking_detail__return_address_title_txt;
      MaterialTextView returnAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressTitle == null) {
        break missingId;
      }

      id = R.id.cancellation_booking_detail__return_address_txt;
      MaterialTextView returnAddress = ViewBindings.findChildViewById(rootView, id);
      if (returnAddress == null) {
        break missingId;
      }

      id = R.id.cancellation_booking_detail__return_date_btn;
      ImageView returnDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnDateBtn == null) {
        break missingId;
      }

      id = R.id.cancellation_booking_detail__return_date_title_txt;
      MaterialTextView returnDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTitle == null) {
        break missingId;
      }

      id = R.id.cancellation_booking_detail__return_date_txt;
      MaterialTextView returnDate = ViewBindings.findChildViewById(rootView, id);
      if (returnDate == null) {
        break missingId;
      }

      id = R.id.cancellation_booking_detail__return_time_title_txt;
      MaterialTextView returnTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeTitle == null) {
        break missingId;
      }

      id = R.id.cancellation_booking_detail__return_time_txt;
      MaterialTextView returnTime = ViewBindings.findChildViewById(rootView, id);
      if (returnTime == null) {
        break missingId;
      }

      id = R.id.cancellation_booking_detail__return_title_txt;
      MaterialTextView returnTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnTitle == null) {
        break missingId;
      }

      // Like the date button, note layout, line1 and view5 to view9, imgvCancel is only checked
      // for presence; a layout without it fails bind even though the binding never exposes it.
      id = R.id.imgvCancel;
      ImageView imgvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgvCancel == null) {
        break missingId;
      }

      id = R.id.imgvPickUpTimeNext;
      ImageView pickUpTimeNext = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTimeNext == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.layoutNote;
      LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.layoutTimePicker;
      LinearLayout timePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerLayout == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than the app's own R, but the lookup
      // and null check work the same way.
      id = com.appsflyer.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Cast without a lookup or null check; a root that is not a ConstraintLayout raises
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and container end up as one
      // instance.
      return new CancellationReturnDetailBinding((ConstraintLayout) rootView, binding_badgeSelfPickup,
          returnAddressNoteTitle, returnAddressNote, returnAddressTitle, returnAddress,
          returnDateTitle, returnDate, returnTimeTitle, returnTime, returnTitle, pickUpTimeNext,
          addressLayout, dateLayout, timePickerLayout, container);
    }
    // getResourceName turns the failing id into its full package:type/entry name; for example, a
    // missing return date text reports the name of cancellation_booking_detail__return_date_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
