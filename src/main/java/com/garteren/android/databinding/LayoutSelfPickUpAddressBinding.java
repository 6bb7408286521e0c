/*
 * Binds two text views, an address line and its note, under a LinearLayout root. inflate creates
 * the layout, optionally attaches it and passes its root to bind. bind finds both views by ID and
 * throws, naming the missing ID, if either is absent.
 */
package com.garteren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding of layout_self_pick_up_address: the branch address and note of a self pick-up (or self return) booking.
 */
public final class LayoutSelfPickUpAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through self_pick_up_address_txt.
   */
  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvAddressNote;

  private LayoutSelfPickUpAddressBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvAddressNote) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvAddressNote = tvAddressNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelfPickUpAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root itself; attaching, if asked for, is done by hand
    // next.
    View root = inflater.inflate(R.layout.layout_self_pick_up_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelfPickUpAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The address is checked before the note, so when both are absent the error names
      // self_pick_up_address_txt.
      id = R.id.self_pick_up_address_txt;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }
      id = R.id.self_pick_up_address_note_txt;
      MaterialTextView tvAddressNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNote == null) {
        break missingId;
      }
      // Both views were found; the root must be a LinearLayout for this cast.
      return new LayoutSelfPickUpAddressBinding((LinearLayout) rootView, tvAddress, tvAddressNote);
    }
    // Resolves the failing ID to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
