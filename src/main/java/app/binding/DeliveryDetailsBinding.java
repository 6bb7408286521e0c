/*
 * Gives typed access to the pick-up and return delivery form views. bind takes a root that is
 * already inflated, finds every required child by ID and hands the kept ones to the constructor in
 * a single call. The form has matching pick-up and return halves, each with an address row, a
 * date, a time row and a note, plus a same-location checkbox and a delivery-fee line. No inflate
 * method is defined here, so the caller must inflate the layout and pass its root to bind. bind
 * either returns a binding with every field set or throws; it never returns a partial one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Each form entry has a title text and a value text, and the address and time entries also keep
 * their enclosing ConstraintLayout row. All fields are final and are set once in the constructor.
 */
public final class DeliveryDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView deliverFeeValueTxt;

  /**
   * Typed as ConstraintLayout, not as a button widget, so code using it gets layout methods only;
   * pickUpTimeBtn, returnAddressBtn and returnTimeBtn follow the same pattern.
   */
  @NonNull
  public final ConstraintLayout pickUpAddressBtn;

  @NonNull
  public final MaterialTextView pickUpAddressValueTxt;

  @NonNull
  public final MaterialTextView pickUpDateValueTxt;

  @NonNull
  public final MaterialTextView pickUpNoteValueTxt;

  @NonNull
  public final ConstraintLayout pickUpTimeBtn;

  @NonNull
  public final MaterialTextView pickUpTimeValueTxt;

  @NonNull
  public final ConstraintLayout returnAddressBtn;

  @NonNull
  public final MaterialTextView returnAddressValueTxt;

  /**
   * Date entries keep only their value and title texts; their container layouts are checked in
   * bind but not stored, unlike the address and time rows.
   */
  @NonNull
  public final MaterialTextView returnDateValueTxt;

  @NonNull
  public final MaterialTextView returnNoteValueTxt;

  @NonNull
  public final ConstraintLayout returnTimeBtn;

  @NonNull
  public final MaterialTextView returnTimeValueTxt;

  /**
   * The only input widget kept; every other kept child is a text view or a layout.
   */
  @NonNull
  public final MaterialCheckBox sameLocationCheckbox;

  /**
   * Title fields follow the value fields in both the field list and the constructor parameters,
   * matching the order in which bind finds them.
   */
  @NonNull
  public final MaterialTextView deliverFeeTitle;

  @NonNull
  public final MaterialTextView pickUpAddressNoteTitle;

  @NonNull
  public final MaterialTextView pickUpAddressTitle;

  @NonNull
  public final MaterialTextView pickUpDateTitle;

  @NonNull
  public final MaterialTextView pickUpTimeTitle;

  @NonNull
  public final MaterialTextView returnAddressNoteTitle;

  @NonNull
  public final MaterialTextView returnAddressTitle;

  @NonNull
  public final MaterialTextView returnDateTitle;

  @NonNull
  public final MaterialTextView returnTimeTitle;

  /**
   * Takes 24 views in a fixed positional order. Many arguments share the type MaterialTextView, so
   * swapping two of them still compiles and silently puts the wrong view in a field.
   */
  public DeliveryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView deliverFeeValueTxt, @NonNull ConstraintLayout pickUpAddressBtn,
      @NonNull MaterialTextView pickUpAddressValueTxt, @NonNull MaterialTextView pickUpDateValueTxt,
      @NonNull MaterialTextView pickUpNoteValueTxt, @NonNull ConstraintLayout pickUpTimeBtn,
      @NonNull MaterialTextView pickUpTimeValueTxt, @NonNull ConstraintLayout returnAddressBtn,
      @NonNull MaterialTextView returnAddressValueTxt, @NonNull MaterialTextView returnDateValueTxt,
      @NonNull MaterialTextView returnNoteValueTxt, @NonNull ConstraintLayout returnTimeBtn,
      @NonNull MaterialTextView returnTimeValueTxt,
      @NonNull MaterialCheckBox sameLocationCheckbox, @NonNull MaterialTextView deliverFeeTitle,
      @NonNull MaterialTextView pickUpAddressNoteTitle,
      @NonNull MaterialTextView pickUpAddressTitle, @NonNull MaterialTextView pickUpDateTitle,
      @NonNull MaterialTextView pickUpTimeTitle,
      @NonNull MaterialTextView returnAddressNoteTitle,
      @NonNull MaterialTextView returnAddressTitle, @NonNull MaterialTextView returnDateTitle,
      @NonNull MaterialTextView returnTimeTitle) {
    this.rootView = rootView;
    this.deliverFeeValueTxt = deliverFeeValueTxt;
    this.pickUpAddressBtn = pickUpAddressBtn;
    this.pickUpAddressValueTxt = pickUpAddressValueTxt;
    this.pickUpDateValueTxt = pickUpDateValueTxt;
    this.pickUpNoteValueTxt = pickUpNoteValueTxt;
    this.pickUpTimeBtn = pickUpTimeBtn;
    this.pickUpTimeValueTxt = pickUpTimeValueTxt;
    this.returnAddressBtn = returnAddressBtn;
    this.returnAddressValueTxt = returnAddressValueTxt;
    this.returnDateValueTxt = returnDateValueTxt;
    this.returnNoteValueTxt = returnNoteValueTxt;
    this.returnTimeBtn = returnTimeBtn;
    this.returnTimeValueTxt = returnTimeValueTxt;
    this.sameLocationCheckbox = sameLocationCheckbox;
    this.deliverFeeTitle = deliverFeeTitle;
    this.pickUpAddressNoteTitle = pickUpAddressNoteTitle;
    this.pickUpAddressTitle = pickUpAddressTitle;
    this.pickUpDateTitle = pickUpDateTitle;
    this.pickUpTimeTitle = pickUpTimeTitle;
    this.returnAddressNoteTitle = returnAddressNoteTitle;
    this.returnAddressTitle = returnAddressTitle;
    this.returnDateTitle = returnDateTitle;
    this.returnTimeTitle = returnTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast, which is the top of the delivery form layout.
    return rootView;
  }

  /**
   * The root is cast to ConstraintLayout before any lookup, so a root of another type fails with
   * ClassCastException before any missing-view check runs. Of the 38 IDs looked up, 23 are kept in
   * fields and the rest only have to exist.
   */
  @NonNull
  public static DeliveryDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its ID.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // Lookups run in alphabetical order of ID names, and the first absent one ends the block with
    // id still set to it. For example, if both tvReturnTimeTitle and same_location_checkbox were
    // missing, the message would name same_location_checkbox, and only after that is restored
    // would the next run report the other.
    missingId: {
      id = R.id.deliver_fee_value_txt;
      MaterialTextView deliverFeeValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (deliverFeeValueTxt == null) {
        break missingId;
      }

      // This ID and the other dot-line and line IDs below must exist but are not stored, so
      // removing one from the layout makes bind throw even though no field refers to it.
      id = R.id.dotLineReturnDate;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.dotLineSession3;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.dotLineSession4;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The four image views are held in locals only to test them for null; none of them is passed
      // to the constructor.
      id = R.id.imageViewPickUpAddress;
      ImageView imageViewPickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPickUpAddress == null) {
        break missingId;
      }

      id = R.id.imageViewPickUpTime;
      ImageView imageViewPickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPickUpTime == null) {
        break missingId;
      }

      id = R.id.imageViewReturnAddress;
      ImageView imageViewReturnAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReturnAddress == null) {
        break missingId;
      }

      id = R.id.imageViewReturnTime;
      ImageView imageViewReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReturnTime == null) {
        break missingId;
      }

      id = R.id.line;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.lineDotPickUpDate;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.lineDotSession1;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.lineDotSession2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.lineSessionPickUp;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.lineSessionReturn;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // From here the pick-up views are looked up as address, date, note and then time, followed
      // by the return views in the same order.
      id = R.id.pick_up_address_btn;
      ConstraintLayout pickUpAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddressBtn == null) {
        break missingId;
      }

      id = R.id.pick_up_address_value_txt;
      MaterialTextView pickUpAddressValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddressValueTxt == null) {
        break missingId;
      }

      // Must exist but is not kept, like return_date_container below.
      id = R.id.pick_up_date_container;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pick_up_date_value_txt;
      MaterialTextView pickUpDateValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDateValueTxt == null) {
        break missingId;
      }

      id = R.id.pick_up_note_value_txt;
      MaterialTextView pickUpNoteValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickUpNoteValueTxt == null) {
        break missingId;
      }

      id = R.id.pick_up_time_btn;
      ConstraintLayout pickUpTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTimeBtn == null) {
        break missingId;
      }

      id = R.id.pick_up_time_value_txt;
      MaterialTextView pickUpTimeValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTimeValueTxt == null) {
        break missingId;
      }

      id = R.id.return_address_btn;
      ConstraintLayout returnAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressBtn == null) {
        break missingId;
      }

      id = R.id.return_address_value_txt;
      MaterialTextView returnAddressValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressValueTxt == null) {
        break missingId;
      }

      id = R.id.return_date_container;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.return_date_value_txt;
      MaterialTextView returnDateValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (returnDateValueTxt == null) {
        break missingId;
      }

      id = R.id.return_note_value_txt;
      MaterialTextView returnNoteValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (returnNoteValueTxt == null) {
        break missingId;
      }

      id = R.id.return_time_btn;
      ConstraintLayout returnTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeBtn == null) {
        break missingId;
      }

      id = R.id.return_time_value_txt;
      MaterialTextView returnTimeValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeValueTxt == null) {
        break missingId;
      }

      // findChildViewById is generic and the result is cast to the declared type at this
      // assignment, so a view of another class under this ID fails with ClassCastException rather
      // than returning null.
      id = R.id.same_location_checkbox;
      MaterialCheckBox sameLocationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sameLocationCheckbox == null) {
        break missingId;
      }

      // The nine title texts come last because their IDs all start with tv.
      id = R.id.tvDeliverFeeTitle;
      MaterialTextView deliverFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliverFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvPickUpAddressNoteTitle;
      MaterialTextView pickUpAddressNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddressNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvPickUpAddressTitle;
      MaterialTextView pickUpAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvPickUpDateTitle;
      MaterialTextView pickUpDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDateTitle == null) {
        break missingId;
      }

      id = R.id.tvPickUpTimeTitle;
      MaterialTextView pickUpTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvReturnAddressNoteTitle;
      MaterialTextView returnAddressNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvReturnAddressTitle;
      MaterialTextView returnAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvReturnDateTitle;
      MaterialTextView returnDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTitle == null) {
        break missingId;
      }

      id = R.id.tvReturnTimeTitle;
      MaterialTextView returnTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeTitle == null) {
        break missingId;
      }

      // Passes rootLayout rather than rootView, reusing the cast done at the top; the argument
      // order must match the constructor's parameter list exactly.
      return new DeliveryDetailsBinding(rootLayout, deliverFeeValueTxt,
          pickUpAddressBtn, pickUpAddressValueTxt, pickUpDateValueTxt, pickUpNoteValueTxt,
          pickUpTimeBtn, pickUpTimeValueTxt, returnAddressBtn, returnAddressValueTxt,
          returnDateValueTxt, returnNoteValueTxt, returnTimeBtn, returnTimeValueTxt,
          sameLocationCheckbox, deliverFeeTitle, pickUpAddressNoteTitle, pickUpAddressTitle,
          pickUpDateTitle, pickUpTimeTitle, returnAddressNoteTitle, returnAddressTitle,
          returnDateTitle, returnTimeTitle);
    }
    // Reached only through a break. getResourceName expands the numeric ID into its
    // package:type/name form for the message, and it throws Resources.NotFoundException itself if
    // the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
