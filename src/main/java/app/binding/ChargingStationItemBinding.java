/*
 * Gives typed access to the views of a charging-station list item whose root is a LinearLayout.
 * bind looks up every required child in a fixed order and casts each one to its widget type. The
 * binding is constructed only after the last lookup succeeds; the first null lookup exits the
 * labelled block and is reported through the exception below. The root is passed twice, as
 * rootView and as linearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ChargingStationItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView chargingStationnameTxt;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imgvPin;

  @NonNull
  public final LinearLayout linearLayout24Hours;

  @NonNull
  public final LinearLayout linearLayoutTime;

  @NonNull
  public final MaterialTextView tv24Hours;

  @NonNull
  public final MaterialTextView tvDistance;

  @NonNull
  public final MaterialTextView tvFullAddress;

  @NonNull
  public final MaterialTextView tvOfficeTime;

  /**
   * Only assigns fields; when built by bind, rootView and linearLayout are the same view.
   */
  public ChargingStationItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView chargingStationnameTxt, @NonNull LinearLayout linearLayout,
      @NonNull ImageView imgvPin,
      @NonNull LinearLayout linearLayout24Hours, @NonNull LinearLayout linearLayoutTime,
      @NonNull MaterialTextView tv24Hours, @NonNull MaterialTextView tvDistance,
      @NonNull MaterialTextView tvFullAddress, @NonNull MaterialTextView tvOfficeTime) {
    this.rootView = rootView;
    this.chargingStationnameTxt = chargingStationnameTxt;
    this.linearLayout = linearLayout;
    this.imgvPin = imgvPin;
    this.linearLayout24Hours = linearLayout24Hours;
    this.linearLayoutTime = linearLayoutTime;
    this.tv24Hours = tv24Hours;
    this.tvDistance = tvDistance;
    this.tvFullAddress = tvFullAddress;
    this.tvOfficeTime = tvOfficeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingStationItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // cardView, distanceContainer and imgStation are checked like the others, so their absence
      // fails the bind, yet the binding exposes none of them.
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The id must match the layout exactly, double underscore included; findChildViewById
      // searches the root's descendants, not the root itself.
      id = R.id.charging__stationname_txt;
      MaterialTextView chargingStationnameTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (chargingStationnameTxt == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here, after cardView and the name text have been found.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.distance_container;
      LinearLayout distanceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.imgStation;
      ImageView imgStation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStation == null) {
        break missingId;
      }

      id = R.id.imgvPin;
      ImageView imgvPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgvPin == null) {
        break missingId;
      }

      id = R.id.linearLayout24Hours;
      LinearLayout linearLayout24Hours = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout24Hours == null) {
        break missingId;
      }

      id = R.id.linearLayoutTime;
      LinearLayout linearLayoutTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTime == null) {
        break missingId;
      }

      id = R.id.tv24Hours;
      MaterialTextView tv24Hours = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv24Hours == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      MaterialTextView tvDistance = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFullAddress;
      MaterialTextView tvFullAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      id = R.id.tvOfficeTime;
      MaterialTextView tvOfficeTime = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with linearLayout supplied both as the root and
      // as the linearLayout field.
      return new ChargingStationItemBinding(linearLayout, chargingStationnameTxt, linearLayout,
          imgvPin, linearLayout24Hours, linearLayoutTime, tv24Hours, tvDistance, tvFullAddress,
          tvOfficeTime);
    }
    // With tvDistance missing, for example, the checks stop there and the message names
    // tvDistance; later children such as tvFullAddress are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
