/*
 * Holds typed references to the views of an address-editing form whose root is a
 * LinearLayoutCompat: the full-address row, note text, save button, separator and three labels.
 * bind resolves ten children in order through ViewBindings' generic lookup, so each assignment is
 * cast implicitly to its declared type. It fails on the first missing child. The field names
 * differ from the layout ids, so bind alone holds the mapping between them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class EditAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout fullAddressLayout;

  @NonNull
  public final MaterialTextView fullAddressText;

  @NonNull
  public final MaterialTextView noteInputText;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final MaterialTextView addressLabelText;

  @NonNull
  public final MaterialTextView notSupportLabel;

  @NonNull
  public final MaterialTextView noteLabel;

  /**
   * Stores the nine references as given; no lookup or check happens here.
   */
  public EditAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout fullAddressLayout, @NonNull MaterialTextView fullAddressText,
      @NonNull MaterialTextView noteInputText, @NonNull MaterialButton saveButton,
      @NonNull View separatorLine, @NonNull MaterialTextView addressLabelText,
      @NonNull MaterialTextView notSupportLabel, @NonNull MaterialTextView noteLabel) {
    this.rootView = rootView;
    this.fullAddressLayout = fullAddressLayout;
    this.fullAddressText = fullAddressText;
    this.noteInputText = noteInputText;
    this.saveButton = saveButton;
    this.separatorLine = separatorLine;
    this.addressLabelText = addressLabelText;
    this.notSupportLabel = notSupportLabel;
    this.noteLabel = noteLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clNoteBtn;
      // The id clNoteBtn maps to the fullAddressLayout field; when renaming either side, keep this
      // pairing here and in the constructor argument order.
      ConstraintLayout fullAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressLayout == null) {
        break missingId;
      }

      id = R.id.edit_profile__address_full_address_txt;
      // Because the return type is generic, a wrong widget type shows up as ClassCastException at
      // this assignment, not as null.
      MaterialTextView fullAddressText = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressText == null) {
        break missingId;
      }

      id = R.id.edit_profile__address_note_txt;
      MaterialTextView noteInputText = ViewBindings.findChildViewById(rootView, id);
      if (noteInputText == null) {
        break missingId;
      }

      id = R.id.edit_profile__address_save_btn;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.imArrow;
      // imArrow and llAddressDetail must be present for bind to succeed, but neither is kept in
      // the binding.
      ImageView imArrow = ViewBindings.findChildViewById(rootView, id);
      if (imArrow == null) {
        break missingId;
      }

      id = R.id.llAddressDetail;
      LinearLayoutCompat llAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAddressDetail == null) {
        break missingId;
      }

      id = R.id.sepLine;
      // Declared as a plain View, so any widget type with this id is accepted.
      View sepLine = ViewBindings.findChildViewById(rootView, id);
      if (sepLine == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      MaterialTextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvNotSupportLabel;
      MaterialTextView tvNotSupportLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSupportLabel == null) {
        break missingId;
      }

      id = R.id.tvNotelLabel;
      MaterialTextView tvNotelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotelLabel == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root of the wrong type fails
      // here rather than earlier.
      return new EditAddressBinding((LinearLayoutCompat) rootView, fullAddressLayout,
          fullAddressText, noteInputText, saveButton, sepLine, tvAddressLabel, tvNotSupportLabel,
          tvNotelLabel);
    }
    // id holds the first id whose lookup came back null; for example, a missing save button is
    // reported under edit_profile__address_save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
