/*
 * Binds a LinearLayout holding two text views, one for the pick-up time and one for the return
 * time. inflate builds the layout, optionally attaches it and passes the root to bind. bind
 * fetches both views by ID and throws, naming the ID, if either is missing.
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
 * View binding of layout_booking_detail_date: the pick-up and return time slots of the car-rental booking detail.
 */
public final class LayoutBookingDetailDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through booking_detail_pickup_time_txt.
   */
  @NonNull
  public final MaterialTextView pickupTime;

  @NonNull
  public final MaterialTextView returnTime;

  private LayoutBookingDetailDateBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView pickupTime, @NonNull MaterialTextView returnTime) {
    this.rootView = rootView;
    this.pickupTime = pickupTime;
    this.returnTime = returnTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookingDetailDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; attaching, if asked for, follows
    // on the next line.
    View root = inflater.inflate(R.layout.layout_booking_detail_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookingDetailDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The pick-up ID is checked first, so when both views are absent the error names
      // booking_detail_pickup_time_txt.
      id = R.id.booking_detail_pickup_time_txt;
      MaterialTextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }
      id = R.id.booking_detail_return_time_txt;
      MaterialTextView returnTime = ViewBindings.findChildViewById(rootView, id);
      if (returnTime == null) {
        break missingId;
      }
      // Reached only when both views exist; the root must be a LinearLayout.
      return new LayoutBookingDetailDateBinding((LinearLayout) rootView, pickupTime, returnTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
