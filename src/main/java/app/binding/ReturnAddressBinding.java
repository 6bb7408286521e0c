/*
 * Holds the views of a return address section: a tappable address row plus address, time and note
 * values with their titles. bind checks eleven child IDs in a fixed order and throws on the first
 * that cannot be found. Three of those IDs are tested for presence only, with no typed local, and
 * one image view is typed but not stored. The seven kept children and the root, cast to
 * ConstraintLayout, go to the constructor.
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

public final class ReturnAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from return_address_btn, so despite its name this field holds a layout, not a button
   * widget.
   */
  @NonNull
  public final ConstraintLayout returnAddressButton;

  @NonNull
  public final MaterialTextView returnAddressValue;

  @NonNull
  public final MaterialTextView returnNoteValue;

  @NonNull
  public final MaterialTextView returnTimeValue;

  @NonNull
  public final MaterialTextView tvNoteReturnTitle;

  @NonNull
  public final MaterialTextView tvReturnAddressTitle;

  @NonNull
  public final MaterialTextView tvReturnTimeTitle;

  public ReturnAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout returnAddressButton, @NonNull MaterialTextView returnAddressValue,
      @NonNull MaterialTextView returnNoteValue, @NonNull MaterialTextView returnTimeValue,
      @NonNull MaterialTextView tvNoteReturnTitle, @NonNull MaterialTextView tvReturnAddressTitle,
      @NonNull MaterialTextView tvReturnTimeTitle) {
    this.rootView = rootView;
    this.returnAddressButton = returnAddressButton;
    this.returnAddressValue = returnAddressValue;
    this.returnNoteValue = returnNoteValue;
    this.returnTimeValue = returnTimeValue;
    this.tvNoteReturnTitle = tvNoteReturnTitle;
    this.tvReturnAddressTitle = tvReturnAddressTitle;
    this.tvReturnTimeTitle = tvReturnTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The two dot lines and the line are required, but their type is never checked, since each
      // result is only compared with null.
      id = R.id.dot_line_return_address;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.dot_line_return_note;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The image must exist but is dropped after the check, so the binding offers no reference to
      // it.
      id = R.id.imageViewReturnAddress;
      ImageView imageViewReturnAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReturnAddress == null) {
        break missingId;
      }

      id = R.id.line;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The address button is a ConstraintLayout found by ID, separate from the root, which is
      // also a ConstraintLayout.
      id = R.id.return_address_btn;
      ConstraintLayout returnAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressButton == null) {
        break missingId;
      }

      id = R.id.return_address_value_txt;
      MaterialTextView returnAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressValue == null) {
        break missingId;
      }

      id = R.id.return_note_value_txt;
      MaterialTextView returnNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (returnNoteValue == null) {
        break missingId;
      }

      id = R.id.return_time_value_txt;
      MaterialTextView returnTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeValue == null) {
        break missingId;
      }

      // The root cast sits in the middle of the lookups. With a root that is not a
      // ConstraintLayout, ClassCastException is thrown only if the first eight lookups succeeded;
      // otherwise the missing-view error is thrown first.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_note_return_title;
      MaterialTextView tvNoteReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteReturnTitle == null) {
        break missingId;
      }

      id = R.id.tvReturnAddressTitle;
      MaterialTextView tvReturnAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvReturnTimeTitle;
      MaterialTextView tvReturnTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTimeTitle == null) {
        break missingId;
      }

      return new ReturnAddressBinding(constraintLayout, returnAddressButton,
          returnAddressValue, returnNoteValue, returnTimeValue, tvNoteReturnTitle,
          tvReturnAddressTitle, tvReturnTimeTitle);
    }
    // For instance, if return_time_value_txt is absent, the cast and the title lookups never run,
    // and the message names return_time_value_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
