/*
 * Binds the payment summary view tree to typed fields for the banner card, the cash message, and
 * the service fee, subtotal and total label-value pairs. The static bind looks up each required id
 * under the given root in a fixed order; the first miss ends the walk and throws a
 * NullPointerException naming that id. The root itself is cast to ConstraintLayout and serves both
 * as rootLayout and as contentLayout, so those two fields hold the same object. getRoot returns
 * that shared root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class PaymentSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final MaterialTextView cashMessage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView serviceFeeLabel;

  @NonNull
  public final MaterialTextView serviceFeeValue;

  @NonNull
  public final MaterialTextView paymentSummaryLabel;

  @NonNull
  public final MaterialTextView subtotalLabel;

  @NonNull
  public final MaterialTextView subtotalValue;

  @NonNull
  public final MaterialTextView totalLabel;

  @NonNull
  public final MaterialTextView totalValue;

  /**
   * Eleven views are stored by position, and many neighbours share the type MaterialTextView, so a
   * reordered argument list still compiles but could put, for example, the subtotal value into the
   * total field.
   */
  public PaymentSummaryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCardView bannerCard, @NonNull MaterialTextView cashMessage,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialTextView serviceFeeLabel,
      @NonNull MaterialTextView serviceFeeValue, @NonNull MaterialTextView paymentSummaryLabel,
      @NonNull MaterialTextView subtotalLabel, @NonNull MaterialTextView subtotalValue,
      @NonNull MaterialTextView totalLabel, @NonNull MaterialTextView totalValue) {
    this.rootLayout = rootLayout;
    this.bannerCard = bannerCard;
    this.cashMessage = cashMessage;
    this.contentLayout = contentLayout;
    this.serviceFeeLabel = serviceFeeLabel;
    this.serviceFeeValue = serviceFeeValue;
    this.paymentSummaryLabel = paymentSummaryLabel;
    this.subtotalLabel = subtotalLabel;
    this.subtotalValue = subtotalValue;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PaymentSummaryBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing breaks out with its id, which names the missing view.
    int id;
    // If rootView lacks payment_summary_txt but holds every view before it, the walk stops there
    // and the later ids are never searched.
    missingId: {
      id = R.id.cardview_banner_info;
      MaterialCardView cardviewBannerInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardviewBannerInfo == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.info_message_payment_type_cash_txt;
      MaterialTextView infoMessagePaymentTypeCashTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoMessagePaymentTypeCashTxt == null) {
        break missingId;
      }

      // The cast happens between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException once the first three ids are found, before the fee and total ids are
      // checked.
      ConstraintLayout layoutPaymentType = (ConstraintLayout) rootView;

      id = R.id.payment_summary_service_fee_txt;
      MaterialTextView paymentSummaryServiceFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryServiceFeeTxt == null) {
        break missingId;
      }

      id = R.id.payment_summary_service_fee_value_txt;
      MaterialTextView paymentSummaryServiceFeeValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryServiceFeeValueTxt == null) {
        break missingId;
      }

      id = R.id.payment_summary_txt;
      MaterialTextView paymentSummaryTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryTxt == null) {
        break missingId;
      }

      id = R.id.priceLineDash;
      View priceLineDash = ViewBindings.findChildViewById(rootView, id);
      if (priceLineDash == null) {
        break missingId;
      }

      id = R.id.subTotalLineDash;
      View subTotalLineDash = ViewBindings.findChildViewById(rootView, id);
      if (subTotalLineDash == null) {
        break missingId;
      }

      id = R.id.subtotal_txt;
      MaterialTextView subtotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTxt == null) {
        break missingId;
      }

      id = R.id.subtotal_value_txt;
      MaterialTextView subtotalValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValueTxt == null) {
        break missingId;
      }

      id = R.id.total_txt;
      MaterialTextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      id = R.id.total_value_txt;
      MaterialTextView totalValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTxt == null) {
        break missingId;
      }

      // Argument order maps ids to fields: payment_summary_service_fee_txt becomes serviceFeeLabel
      // and payment_summary_txt becomes paymentSummaryLabel, and the root is passed twice, as
      // rootLayout and as contentLayout.
      return new PaymentSummaryBinding((ConstraintLayout) rootView, cardviewBannerInfo,
          infoMessagePaymentTypeCashTxt, layoutPaymentType, paymentSummaryServiceFeeTxt,
          paymentSummaryServiceFeeValueTxt, paymentSummaryTxt, subtotalTxt, subtotalValueTxt,
          totalTxt, totalValueTxt);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
