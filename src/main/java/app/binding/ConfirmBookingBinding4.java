/*
 * Holds typed references to the booking-confirmation screen's views: the confirm button, error
 * banner and toast container, payment total labels, confirmation list, terms checkbox and toolbar.
 * bind checks eleven ids in a fixed order and stops at the first absent view, throwing with that
 * id's resource name. It builds an instance around the root only when every view is present.
 * getRoot hands that root back to whoever displays the screen.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ConfirmBookingBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmBookingBtn;

  @NonNull
  public final MaterialTextView errorBannerBtn;

  @NonNull
  public final LinearLayoutCompat errorToastContainer;

  @NonNull
  public final MaterialTextView paymentTotalTxt;

  @NonNull
  public final MaterialTextView paymentTotalValueTxt;

  @NonNull
  public final RecyclerView recyclerViewConfirmation;

  @NonNull
  public final MaterialCheckBox rentalTermAndCondCheckbox;

  @NonNull
  public final EvmeToolbar toolBarConfirmation;

  /**
   * Parameters arrive in a different order than the fields are declared, so callers must follow
   * this parameter list, not the field list. Three parameters share the type MaterialTextView, so
   * swapping any two of them would still compile.
   */
  public ConfirmBookingBinding4(@NonNull LinearLayoutCompat errorToastContainer,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerViewConfirmation,
      @NonNull EvmeToolbar toolBarConfirmation, @NonNull MaterialButton confirmBookingBtn,
      @NonNull MaterialCheckBox rentalTermAndCondCheckbox, @NonNull MaterialTextView errorBannerBtn,
      @NonNull MaterialTextView paymentTotalTxt,
      @NonNull MaterialTextView paymentTotalValueTxt) {
    this.rootView = rootView;
    this.confirmBookingBtn = confirmBookingBtn;
    this.errorBannerBtn = errorBannerBtn;
    this.errorToastContainer = errorToastContainer;
    this.paymentTotalTxt = paymentTotalTxt;
    this.paymentTotalValueTxt = paymentTotalValueTxt;
    this.recyclerViewConfirmation = recyclerViewConfirmation;
    this.rentalTermAndCondCheckbox = rentalTermAndCondCheckbox;
    this.toolBarConfirmation = toolBarConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmBookingBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_booking_btn;
      MaterialButton confirmBookingBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBookingBtn == null) {
        break missingId;
      }

      id = R.id.error_banner_btn;
      MaterialTextView errorBannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorBannerBtn == null) {
        break missingId;
      }

      id = R.id.errorToastContainer;
      LinearLayoutCompat errorToastContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorToastContainer == null) {
        break missingId;
      }

      // This container and the two shadow views below must exist for bind to succeed, yet none of
      // them is kept in a field. Removing any of them from the layout makes bind throw even though
      // no field refers to it.
      id = R.id.fixedBottomButtonsContainer;
      LinearLayoutCompat fixedBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fixedBottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.lineShadow1;
      View lineShadow1 = ViewBindings.findChildViewById(rootView, id);
      if (lineShadow1 == null) {
        break missingId;
      }

      id = R.id.lineShadow2;
      View lineShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (lineShadow2 == null) {
        break missingId;
      }

      id = R.id.payment_total_txt;
      MaterialTextView paymentTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotalTxt == null) {
        break missingId;
      }

      id = R.id.payment_total_value_txt;
      MaterialTextView paymentTotalValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotalValueTxt == null) {
        break missingId;
      }

      id = R.id.recyclerViewConfirmation;
      RecyclerView recyclerViewConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewConfirmation == null) {
        break missingId;
      }

      id = R.id.rental_term_and_cond_checkbox;
      MaterialCheckBox rentalTermAndCondCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rentalTermAndCondCheckbox == null) {
        break missingId;
      }

      id = R.id.toolBarConfirmation;
      EvmeToolbar toolBarConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (toolBarConfirmation == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A root of another type throws
      // ClassCastException even after every child lookup has passed.
      return new ConfirmBookingBinding4(errorToastContainer, (ConstraintLayout) rootView,
          recyclerViewConfirmation, toolBarConfirmation, confirmBookingBtn,
          rentalTermAndCondCheckbox, errorBannerBtn, paymentTotalTxt, paymentTotalValueTxt);
    }
    // Reached only through a break, with id set to the last id tried. For example, if the checkbox
    // is missing, the message ends with rental_term_and_cond_checkbox and the toolbar is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
