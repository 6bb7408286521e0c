/*
 * Binds one block of six text views under a LinearLayout root, so that code can fill an address
 * section's title, detail, note and time by field. Callers either use inflate, which inflates
 * without attaching, optionally adds the root to the parent and then binds it, or call bind on a
 * view they inflated themselves. bind checks the six IDs in order and throws on the first one that
 * is absent.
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
 * View binding of layout_booking_detail_address: one address block (pick-up or return) of the car-rental booking detail: its title, the address or the add-address prompt, the note and the time.
 */
public final class LayoutBookingDetailAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through booking_detail_address_title. The field names here do not follow the ID names,
   * so the mapping between them lives only in bind.
   */
  @NonNull
  public final MaterialTextView tvPickupTitle;

  /**
   * Bound to booking_detail_address_detail.
   */
  @NonNull
  public final MaterialTextView tvOptionalDetail;

  @NonNull
  public final MaterialTextView tvPickupNoteTitle;

  @NonNull
  public final MaterialTextView tvPickupNote;

  @NonNull
  public final MaterialTextView tvPickupTimeTitle;

  @NonNull
  public final MaterialTextView tvTime;

  private LayoutBookingDetailAddressBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvPickupTitle, @NonNull MaterialTextView tvOptionalDetail, @NonNull MaterialTextView tvPickupNoteTitle, @NonNull MaterialTextView tvPickupNote, @NonNull MaterialTextView tvPickupTimeTitle, @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.tvPickupTitle = tvPickupTitle;
    this.tvOptionalDetail = tvOptionalDetail;
    this.tvPickupNoteTitle = tvPickupNoteTitle;
    this.tvPickupNote = tvPickupNote;
    this.tvPickupTimeTitle = tvPickupTimeTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookingDetailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root itself, the view
    // bind must receive.
    View root = inflater.inflate(R.layout.layout_booking_detail_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookingDetailAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. For example, if the note title is found but the note is
    // not, the message names booking_detail_address_note.
    missingId: {
      id = R.id.booking_detail_address_title;
      MaterialTextView tvPickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTitle == null) {
        break missingId;
      }
      id = R.id.booking_detail_address_detail;
      MaterialTextView tvOptionalDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalDetail == null) {
        break missingId;
      }
      id = R.id.booking_detail_address_note_title;
      MaterialTextView tvPickupNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupNoteTitle == null) {
        break missingId;
      }
      id = R.id.booking_detail_address_note;
      MaterialTextView tvPickupNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupNote == null) {
        break missingId;
      }
      id = R.id.booking_detail_address_time_title;
      MaterialTextView tvPickupTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTimeTitle == null) {
        break missingId;
      }
      id = R.id.booking_detail_address_time;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      // All six views were found; the cast requires the root to be a LinearLayout.
      return new LayoutBookingDetailAddressBinding((LinearLayout) rootView, tvPickupTitle, tvOptionalDetail, tvPickupNoteTitle, tvPickupNote, tvPickupTimeTitle, tvTime);
    }
    // getResourceName turns the failing int ID into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
