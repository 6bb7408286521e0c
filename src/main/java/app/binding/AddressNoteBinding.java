/*
 * Holds direct references to the views of an address-note screen: an overlay-frame root, a
 * toolbar, a save button, a note input and a note label. The static bind method resolves each
 * child by resource ID under the given root and throws as soon as one lookup fails. Otherwise it
 * passes every found view into the constructor, so a constructed instance never holds a null
 * field. getRoot returns the same root object that was passed to bind, typed as the overlay frame.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.BaseInputText;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class AddressNoteBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final EvmeToolbar addressNoteToolbar;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final BaseInputText etNote;

  @NonNull
  public final MaterialTextView tvNoteLabel;

  public AddressNoteBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull EvmeToolbar addressNoteToolbar,
      @NonNull MaterialButton btnSave, @NonNull BaseInputText etNote,
      @NonNull MaterialTextView tvNoteLabel) {
    this.rootView = rootView;
    this.addressNoteToolbar = addressNoteToolbar;
    this.btnSave = btnSave;
    this.etNote = etNote;
    this.tvNoteLabel = tvNoteLabel;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressNoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump past the return straight to the error path,
    // and id still holds the ID that failed.
    missingId: {
      id = R.id.addressNoteToolbar;
      EvmeToolbar addressNoteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addressNoteToolbar == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etNote;
      BaseInputText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.tvNoteLabel;
      MaterialTextView tvNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLabel == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of any other type throws ClassCastException here,
      // and only after all four children were found.
      return new AddressNoteBinding((BaseFrameOverlayPattern) rootView, addressNoteToolbar, btnSave,
          etNote, tvNoteLabel);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. Missing
    // views are signalled as a NullPointerException, so that is the type a caller must catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
