/*
 * Binds a history list card layout. bind looks up seven children of the card root by id in order
 * and throws with the resource name of the first one missing. On success it builds a holder
 * exposing the date, badge card, drop-off location, status and total price views and the inner
 * history_item_btn layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView createDateValueTxt;

  @NonNull
  public final MaterialCardView cwBadges;

  @NonNull
  public final MaterialTextView dropOffLocationValueTxt;

  @NonNull
  public final ConstraintLayout historyItemBtn;

  @NonNull
  public final MaterialTextView statusCancelationTxt;

  @NonNull
  public final MaterialTextView totalPriceValueTxt;

  /**
   * The four MaterialTextView parameters share one type. Swapping two arguments would compile but
   * put text into the wrong views, so callers keep the order bind uses.
   */
  public HistoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView createDateValueTxt, @NonNull MaterialCardView cwBadges,
      @NonNull MaterialTextView dropOffLocationValueTxt,
      @NonNull ConstraintLayout historyItemBtn, @NonNull AppCompatImageView iconTransportActivity,
      @NonNull MaterialTextView statusCancelationTxt, @NonNull MaterialTextView totalPriceValueTxt) {
    this.rootView = rootView;
    this.createDateValueTxt = createDateValueTxt;
    this.cwBadges = cwBadges;
    this.dropOffLocationValueTxt = dropOffLocationValueTxt;
    this.historyItemBtn = historyItemBtn;
    this.statusCancelationTxt = statusCancelationTxt;
    this.totalPriceValueTxt = totalPriceValueTxt;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    // For example, if a layout lacks both create_date_value_txt and total_price_value_txt, only
    // create_date_value_txt is reported. The break leaves the block at the first failure.
    missingId: {
      MaterialTextView createDateValueTxt = ViewBindings.findChildViewById(rootView, R.id.create_date_value_txt);
      if (createDateValueTxt == null) {
        id = R.id.create_date_value_txt;
        break missingId;
      }

      // cwBadges is the same id the badge layout binding looks up for its card.
      MaterialCardView cwBadges = ViewBindings.findChildViewById(rootView, R.id.cwBadges);
      if (cwBadges == null) {
        id = R.id.cwBadges;
        break missingId;
      }

      MaterialTextView dropOffLocationValueTxt = ViewBindings.findChildViewById(rootView, R.id.drop_off_location_value_txt);
      if (dropOffLocationValueTxt == null) {
        id = R.id.drop_off_location_value_txt;
        break missingId;
      }

      ConstraintLayout historyItemBtn = ViewBindings.findChildViewById(rootView, R.id.history_item_btn);
      if (historyItemBtn == null) {
        id = R.id.history_item_btn;
        break missingId;
      }

      AppCompatImageView iconTransportActivity = ViewBindings.findChildViewById(rootView, R.id.iconTransportActivity);
      if (iconTransportActivity == null) {
        id = R.id.iconTransportActivity;
        break missingId;
      }

      MaterialTextView statusCancelationTxt = ViewBindings.findChildViewById(rootView, R.id.status_cancelation_txt);
      if (statusCancelationTxt == null) {
        id = R.id.status_cancelation_txt;
        break missingId;
      }

      MaterialTextView totalPriceValueTxt = ViewBindings.findChildViewById(rootView, R.id.total_price_value_txt);
      if (totalPriceValueTxt == null) {
        id = R.id.total_price_value_txt;
        break missingId;
      }

      // Casting the root to MaterialCardView means this binding works only on a layout whose top
      // element is that card. A different root type fails with ClassCastException after all
      // lookups pass.
      return new HistoryItemBinding((MaterialCardView) rootView, createDateValueTxt, cwBadges,
          dropOffLocationValueTxt, historyItemBtn, iconTransportActivity, statusCancelationTxt,
          totalPriceValueTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
