/*
 * Binds a return-address section rooted in a ConstraintLayout. It exposes title and value texts
 * for return time, return address, return note and delivery fee, plus the return-address
 * container. bind checks fourteen child ids in a fixed order and stops at the first absent one.
 * Five divider and icon views are required but not stored, and the other nine feed the constructor
 * together with the cast root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class RentalExtendsBookingReturnAddressDeliverByEvmeEpoxyModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView deliverFeeValueText;

  /**
   * Its type is ConstraintLayout, not a button class; it is the view found under the
   * return_address_btn id.
   */
  @NonNull
  public final ConstraintLayout returnAddressButton;

  @NonNull
  public final MaterialTextView returnAddressValueText;

  @NonNull
  public final MaterialTextView returnNoteValueText;

  @NonNull
  public final MaterialTextView returnTimeValueText;

  @NonNull
  public final MaterialTextView deliverFeeTitleText;

  @NonNull
  public final MaterialTextView returnNoteTitleText;

  @NonNull
  public final MaterialTextView returnAddressTitleText;

  @NonNull
  public final MaterialTextView returnTimeTitleText;

  /**
   * Eight MaterialTextView parameters come after the returnAddressButton parameter, and two of
   * them follow it immediately. Swapping two of those arguments would compile silently, so the
   * bind call must keep exactly this order.
   */
  public RentalExtendsBookingReturnAddressDeliverByEvmeEpoxyModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView deliverFeeValueText, @NonNull ConstraintLayout returnAddressButton,
      @NonNull MaterialTextView returnAddressValueText, @NonNull MaterialTextView returnNoteValueText,
      @NonNull MaterialTextView returnTimeValueText, @NonNull MaterialTextView deliverFeeTitleText,
      @NonNull MaterialTextView returnNoteTitleText, @NonNull MaterialTextView returnAddressTitleText,
      @NonNull MaterialTextView returnTimeTitleText) {
    this.rootView = rootView;
    this.deliverFeeValueText = deliverFeeValueText;
    this.returnAddressButton = returnAddressButton;
    this.returnAddressValueText = returnAddressValueText;
    this.returnNoteValueText = returnNoteValueText;
    this.returnTimeValueText = returnTimeValueText;
    this.deliverFeeTitleText = deliverFeeTitleText;
    this.returnNoteTitleText = returnNoteTitleText;
    this.returnAddressTitleText = returnAddressTitleText;
    this.returnTimeTitleText = returnTimeTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalExtendsBookingReturnAddressDeliverByEvmeEpoxyModelBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      id = R.id.deliver_fee_value_txt;
      MaterialTextView deliverFeeValueText = ViewBindings.findChildViewById(rootView, id);
      if (deliverFeeValueText == null) {
        break missingId;
      }

      // This lookup and the next four only enforce presence. Their references are discarded once
      // the null check passes.
      id = R.id.dot_line_return_address;
      View dotLineReturnAddress = ViewBindings.findChildViewById(rootView, id);
      if (dotLineReturnAddress == null) {
        break missingId;
      }

      id = R.id.dot_line_return_note;
      View dotLineReturnNote = ViewBindings.findChildViewById(rootView, id);
      if (dotLineReturnNote == null) {
        break missingId;
      }

      id = R.id.imageViewReturnAddress;
      ImageView imageViewReturnAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReturnAddress == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineSessionReturn;
      View lineSessionReturn = ViewBindings.findChildViewById(rootView, id);
      if (lineSessionReturn == null) {
        break missingId;
      }

      id = R.id.return_address_btn;
      // The id names a button, but the view must actually be a ConstraintLayout to match the
      // declared type.
      ConstraintLayout returnAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressButton == null) {
        break missingId;
      }

      id = R.id.return_address_value_txt;
      MaterialTextView returnAddressValueText = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressValueText == null) {
        break missingId;
      }

      id = R.id.return_note_value_txt;
      MaterialTextView returnNoteValueText = ViewBindings.findChildViewById(rootView, id);
      if (returnNoteValueText == null) {
        break missingId;
      }

      id = R.id.return_time_value_txt;
      MaterialTextView returnTimeValueText = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeValueText == null) {
        break missingId;
      }

      // The root cast sits in the middle of the sequence. A root that is not a ConstraintLayout
      // throws ClassCastException only after the first ten children are found, and before any of
      // the four titles are checked.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.tvDeliverFeeTitle;
      MaterialTextView deliverFeeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (deliverFeeTitleText == null) {
        break missingId;
      }

      id = R.id.tv_note_return_title;
      MaterialTextView returnNoteTitleText = ViewBindings.findChildViewById(rootView, id);
      if (returnNoteTitleText == null) {
        break missingId;
      }

      id = R.id.tvReturnAddressTitle;
      MaterialTextView returnAddressTitleText = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressTitleText == null) {
        break missingId;
      }

      id = R.id.tvReturnTimeTitle;
      MaterialTextView returnTimeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeTitleText == null) {
        break missingId;
      }

      // The cast root goes first. The values come next in the order deliver fee, address button,
      // address, note and time, and the titles follow in the order deliver fee, note, address and
      // time.
      return new RentalExtendsBookingReturnAddressDeliverByEvmeEpoxyModelBinding(rootConstraintLayout, deliverFeeValueText,
          returnAddressButton, returnAddressValueText, returnNoteValueText, returnTimeValueText,
          deliverFeeTitleText, returnNoteTitleText, returnAddressTitleText,
          returnTimeTitleText);
    }
    // Example: if every value text and the deliver-fee title exist but tv_note_return_title does
    // not, id holds R.id.tv_note_return_title. The message names that id, and the address and time
    // titles are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
