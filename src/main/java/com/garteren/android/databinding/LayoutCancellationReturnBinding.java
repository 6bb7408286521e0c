/*
 * Binds a larger form of fifteen child views under a LinearLayout root: text views, LinearLayout
 * containers and one included sub-layout bound through LayoutSelfReturnInfoBinding. inflate
 * creates the layout and feeds its root to bind. bind checks the fourteen direct IDs and the
 * include's ID in a fixed order, stops at the first absent one and throws with its resource name.
 * Only when all fifteen are present does it bind the include, cast the root and construct the
 * object, so no partial binding is returned.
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
 * View binding of layout_cancellation_return: the return of a car returned early (date, address with its note, time slot, or the self-return note).
 */
public final class LayoutCancellationReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  /**
   * A LinearLayout found through cancellation_return_date_btn. Nothing here attaches click
   * handling; its users do that.
   */
  @NonNull
  public final LinearLayout returnDateButton;

  /**
   * Bound to cancellation_return_info_layout.
   */
  @NonNull
  public final LinearLayout returnInfoLayout;

  /**
   * Bound to cancellation_return_delivery_layout.
   */
  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final LinearLayout returnAddressButton;

  @NonNull
  public final MaterialTextView addressLabel;

  @NonNull
  public final MaterialTextView addressText;

  @NonNull
  public final MaterialTextView remarkLabel;

  @NonNull
  public final MaterialTextView remarkText;

  @NonNull
  public final MaterialTextView noteText;

  @NonNull
  public final LinearLayout timeslotButton;

  @NonNull
  public final MaterialTextView timeLabel;

  @NonNull
  public final MaterialTextView timeText;

  /**
   * Holds the binding object built from the view found under cancellation_return_self_return_info,
   * not that view itself.
   */
  @NonNull
  public final LayoutSelfReturnInfoBinding selfReturnInfo;

  /**
   * Private, so instances come only from bind, which has found every argument before calling it.
   */
  private LayoutCancellationReturnBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText, @NonNull LinearLayout returnDateButton, @NonNull LinearLayout returnInfoLayout, @NonNull LinearLayout deliveryLayout, @NonNull LinearLayout returnAddressButton, @NonNull MaterialTextView addressLabel, @NonNull MaterialTextView addressText, @NonNull MaterialTextView remarkLabel, @NonNull MaterialTextView remarkText, @NonNull MaterialTextView noteText, @NonNull LinearLayout timeslotButton, @NonNull MaterialTextView timeLabel, @NonNull MaterialTextView timeText, @NonNull LayoutSelfReturnInfoBinding selfReturnInfo) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.returnDateButton = returnDateButton;
    this.returnInfoLayout = returnInfoLayout;
    this.deliveryLayout = deliveryLayout;
    this.returnAddressButton = returnAddressButton;
    this.addressLabel = addressLabel;
    this.addressText = addressText;
    this.remarkLabel = remarkLabel;
    this.remarkText = remarkText;
    this.noteText = noteText;
    this.timeslotButton = timeslotButton;
    this.timeLabel = timeLabel;
    this.timeText = timeText;
    this.selfReturnInfo = selfReturnInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancellationReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_cancellation_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancellationReturnBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves the block with id still holding its ID. If
    // cancellation_return_remark_txt is absent, the nine lookups before it have succeeded and the
    // message names that remark ID.
    missingId: {
      id = R.id.cancellation_return_title_txt;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.cancellation_return_subtitle_txt;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.cancellation_return_date_btn;
      LinearLayout returnDateButton = ViewBindings.findChildViewById(rootView, id);
      if (returnDateButton == null) {
        break missingId;
      }
      id = R.id.cancellation_return_info_layout;
      LinearLayout returnInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnInfoLayout == null) {
        break missingId;
      }
      id = R.id.cancellation_return_delivery_layout;
      LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }
      id = R.id.cancellation_return_address_btn;
      LinearLayout returnAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressButton == null) {
        break missingId;
      }
      id = R.id.cancellation_return_address_label_txt;
      MaterialTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }
      id = R.id.cancellation_return_address_txt;
      MaterialTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }
      id = R.id.cancellation_return_remark_label_txt;
      MaterialTextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }
      id = R.id.cancellation_return_remark_txt;
      MaterialTextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }
      id = R.id.cancellation_return_note_txt;
      MaterialTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }
      id = R.id.cancellation_return_timeslot_btn;
      LinearLayout timeslotButton = ViewBindings.findChildViewById(rootView, id);
      if (timeslotButton == null) {
        break missingId;
      }
      id = R.id.cancellation_return_time_label_txt;
      MaterialTextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }
      id = R.id.cancellation_return_time_txt;
      MaterialTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.cancellation_return_self_return_info;
      // The include is looked up as a plain View; this check proves only that it exists before its
      // own binding is built.
      View selfReturnInfoView = ViewBindings.findChildViewById(rootView, id);
      if (selfReturnInfoView == null) {
        break missingId;
      }
      // The include is bound only after all direct views are found, so failures in the outer
      // layout are reported first. Any exception thrown inside LayoutSelfReturnInfoBinding.bind
      // passes out of this method unchanged, since nothing here catches it.
      LayoutSelfReturnInfoBinding selfReturnInfo = LayoutSelfReturnInfoBinding.bind(selfReturnInfoView);
      // The cast requires the root to be a LinearLayout.
      return new LayoutCancellationReturnBinding((LinearLayout) rootView, titleText, subtitleText, returnDateButton, returnInfoLayout, deliveryLayout, returnAddressButton, addressLabel, addressText, remarkLabel, remarkText, noteText, timeslotButton, timeLabel, timeText, selfReturnInfo);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
