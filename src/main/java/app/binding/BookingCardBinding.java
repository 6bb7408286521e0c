/*
 * Binds a booking card whose root is a MaterialCardView. bind looks up each expected child by id
 * and stops at the first one it does not find, throwing with that id's resource name. Otherwise it
 * builds an instance holding the root and six text views. The booking id, status and update date
 * each have a label and value pair, exposed as public final fields. Callers read these fields
 * after bind returns, and the instance never searches the view tree again.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class BookingCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView bookingIdLabel;

  @NonNull
  public final MaterialTextView bookingIdValue;

  @NonNull
  public final MaterialTextView bookingStatusLabel;

  @NonNull
  public final MaterialTextView bookingStatusValue;

  @NonNull
  public final MaterialTextView updateDateLabel;

  @NonNull
  public final MaterialTextView updateDateValue;

  public BookingCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView bookingIdLabel, @NonNull MaterialTextView bookingIdValue,
      @NonNull MaterialTextView bookingStatusLabel, @NonNull MaterialTextView bookingStatusValue,
      @NonNull MaterialTextView updateDateLabel, @NonNull MaterialTextView updateDateValue) {
    this.rootView = rootView;
    this.bookingIdLabel = bookingIdLabel;
    this.bookingIdValue = bookingIdValue;
    this.bookingStatusLabel = bookingStatusLabel;
    this.bookingStatusValue = bookingStatusValue;
    this.updateDateLabel = updateDateLabel;
    this.updateDateValue = updateDateValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Pass the card view itself, not a parent. Lookups search only below rootView, and the root is
   * cast to MaterialCardView rather than searched for. A missing id raises NullPointerException
   * naming the first one absent. A found view of another class raises ClassCastException where it
   * is assigned.
   */
  @NonNull
  public static BookingCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still set to the failed lookup, skips the return and
    // falls to the throw below. Only when every lookup succeeds does the method return instead.
    missingId: {
      id = R.id.booking_id_txt;
      MaterialTextView bookingIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookingIdLabel == null) {
        break missingId;
      }

      id = R.id.booking_id_value_txt;
      MaterialTextView bookingIdValue = ViewBindings.findChildViewById(rootView, id);
      if (bookingIdValue == null) {
        break missingId;
      }

      id = R.id.booking_status_txt;
      MaterialTextView bookingStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusLabel == null) {
        break missingId;
      }

      id = R.id.booking_status_value_txt;
      MaterialTextView bookingStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusValue == null) {
        break missingId;
      }

      // The guideline, image, linear layout and underline lookups only enforce that those views
      // exist. No field keeps them, but a layout lacking any one of them still fails bind.
      id = R.id.guideline12;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageViewHistory;
      ImageView imageViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHistory == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // The cast sits between lookups, so an absent linearLayout9 is reported before a root of the
      // wrong type could raise ClassCastException.
      MaterialCardView rootView2 = (MaterialCardView) rootView;

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.update_date_txt;
      MaterialTextView updateDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (updateDateLabel == null) {
        break missingId;
      }

      id = R.id.update_date_value_txt;
      MaterialTextView updateDateValue = ViewBindings.findChildViewById(rootView, id);
      if (updateDateValue == null) {
        break missingId;
      }

      return new BookingCardBinding(rootView2, bookingIdLabel, bookingIdValue, bookingStatusLabel,
          bookingStatusValue, updateDateLabel, updateDateValue);
    }
    // For example, if booking_status_txt is absent, id still holds that value and the message ends
    // with a resource name such as <package>:id/booking_status_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
