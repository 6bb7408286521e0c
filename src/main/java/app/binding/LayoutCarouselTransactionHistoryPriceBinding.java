/*
 * Collects the views of a transaction price summary card whose root is a MaterialCardView. These
 * are a price-details carousel, text views for the transaction name, id, discount, subtotal and
 * total, a notice card, and four fee or refund rows, each wrapped in a
 * TransactionDetailsPriceItemBinding. The static bind checks every required id in one fixed order
 * and returns only when all are present; the first missing one ends the lookup with an exception
 * naming that id. Several views are required by that check but are not kept as fields. getRoot
 * returns the card passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.epoxy.carousel.OneColumnVerticalCarousel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class LayoutCarouselTransactionHistoryPriceBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final OneColumnVerticalCarousel priceDetailsCarousel;

  @NonNull
  public final LinearLayoutCompat cancellationMiddleSection;

  @NonNull
  public final ImageView transactionIcon;

  /**
   * Holds the binding made for the included fee row rather than the row view itself, so the row's
   * own views are reached through this object.
   */
  @NonNull
  public final TransactionDetailsPriceItemBinding cancellationFeeContainer;

  @NonNull
  public final TransactionDetailsPriceItemBinding nextMonthFeeContainer;

  @NonNull
  public final LinearLayoutCompat discountContainer;

  /**
   * The only one of the three dotted separators kept; lines one and three are checked in bind but
   * get no field.
   */
  @NonNull
  public final View dottedLine2;

  @NonNull
  public final TransactionDetailsPriceItemBinding flatFeeContainer;

  @NonNull
  public final TransactionDetailsPriceItemBinding refundContainer;

  @NonNull
  public final MaterialTextView transactionName;

  @NonNull
  public final MaterialTextView discountAmountTxt;

  @NonNull
  public final MaterialTextView discountTxt;

  /**
   * A card nested inside the root card, separate from rootView even though both are
   * MaterialCardViews.
   */
  @NonNull
  public final MaterialCardView noticeCard;

  @NonNull
  public final MaterialTextView subtotalAmountText;

  @NonNull
  public final MaterialTextView subtotalTxt;

  @NonNull
  public final MaterialTextView cancellationDetailTitleTxt;

  @NonNull
  public final MaterialTextView detailTitleTxt;

  @NonNull
  public final MaterialTextView detailTransactionIdTxt;

  @NonNull
  public final MaterialTextView totalAmountText;

  @NonNull
  public final MaterialTextView totalDescText;

  @NonNull
  public final MaterialTextView totalTxt;

  @NonNull
  public final MaterialTextView tvTransactionNotice;

  /**
   * Stores the views as given without checks; bind is the path that guarantees each one was found
   * in the layout.
   */
  public LayoutCarouselTransactionHistoryPriceBinding(@NonNull MaterialCardView rootView,
      @NonNull OneColumnVerticalCarousel priceDetailsCarousel,
      @NonNull LinearLayoutCompat cancellationMiddleSection, @NonNull ImageView transactionIcon,
      @NonNull TransactionDetailsPriceItemBinding cancellationFeeContainer,
      @NonNull TransactionDetailsPriceItemBinding nextMonthFeeContainer,
      @NonNull LinearLayoutCompat discountContainer, @NonNull View dottedLine2,
      @NonNull TransactionDetailsPriceItemBinding flatFeeContainer,
      @NonNull TransactionDetailsPriceItemBinding refundContainer,
      @NonNull MaterialTextView transactionName,
      @NonNull MaterialTextView discountAmountTxt, @NonNull MaterialTextView discountTxt,
      @NonNull MaterialCardView noticeCard, @NonNull MaterialTextView subtotalAmountText,
      @NonNull MaterialTextView subtotalTxt, @NonNull MaterialTextView cancellationDetailTitleTxt,
      @NonNull MaterialTextView detailTitleTxt,
      @NonNull MaterialTextView detailTransactionIdTxt,
      @NonNull MaterialTextView totalAmountText, @NonNull MaterialTextView totalDescText,
      @NonNull MaterialTextView totalTxt, @NonNull MaterialTextView tvTransactionNotice) {
    this.rootView = rootView;
    this.priceDetailsCarousel = priceDetailsCarousel;
    this.cancellationMiddleSection = cancellationMiddleSection;
    this.transactionIcon = transactionIcon;
    this.cancellationFeeContainer = cancellationFeeContainer;
    this.nextMonthFeeContainer = nextMonthFeeContainer;
    this.discountContainer = discountContainer;
    this.dottedLine2 = dottedLine2;
    this.flatFeeContainer = flatFeeContainer;
    this.refundContainer = refundContainer;
    this.transactionName = transactionName;
    this.discountAmountTxt = discountAmountTxt;
    this.discountTxt = discountTxt;
    this.noticeCard = noticeCard;
    this.subtotalAmountText = subtotalAmountText;
    this.subtotalTxt = subtotalTxt;
    this.cancellationDetailTitleTxt = cancellationDetailTitleTxt;
    this.detailTitleTxt = detailTitleTxt;
    this.detailTransactionIdTxt = detailTransactionIdTxt;
    this.totalAmountText = totalAmountText;
    this.totalDescText = totalDescText;
    this.totalTxt = totalTxt;
    this.tvTransactionNotice = tvTransactionNotice;
  }

  @NonNull
  public static LayoutCarouselTransactionHistoryPriceBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds that view's id for the message
    // below.
    int id;
    // Labeled block: each failed lookup breaks out past the return to the throw, and only a run
    // where every lookup succeeds returns from inside it.
    missingId: {
      id = R.id.priceDetailsCarousel;
      OneColumnVerticalCarousel priceDetailsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailsCarousel == null) {
        break missingId;
      }

      id = R.id.transactionDetailsCancellationMiddleSection;
      LinearLayoutCompat cancellationMiddleSection = ViewBindings.findChildViewById(rootView, id);
      if (cancellationMiddleSection == null) {
        break missingId;
      }

      id = R.id.transactionDetailsIcon;
      ImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionIcon == null) {
        break missingId;
      }

      // Required for bind to succeed although no field keeps it; the same holds for the discount
      // sub-container, dotted lines one and three, the subtotal container and the info icon.
      id = R.id.transactionDetailsNameContainer;
      LinearLayoutCompat transactionNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionNameContainer == null) {
        break missingId;
      }

      // This container and the next-month, flat-fee and refund containers are found as plain
      // Views, since only their nested bindings are kept.
      id = R.id.transactionDetailsPriceCancellationFeeContainer;
      View cancellationFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFeeContainer == null) {
        break missingId;
      }
      // The nested binding is made only after the container passed its null check, so it always
      // receives a found view.
      TransactionDetailsPriceItemBinding binding_cancellationFeeContainer = TransactionDetailsPriceItemBinding.bind(cancellationFeeContainer);

      id = R.id.transactionDetailsPriceCancellationNextMonthFeeContainer;
      View nextMonthFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthFeeContainer == null) {
        break missingId;
      }
      TransactionDetailsPriceItemBinding binding_nextMonthFeeContainer = TransactionDetailsPriceItemBinding.bind(nextMonthFeeContainer);

      id = R.id.transactionDetailsPriceDiscountContainer;
      LinearLayoutCompat discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.transactionDetailsPriceDiscountSubContainer;
      LinearLayoutCompat discountSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountSubContainer == null) {
        break missingId;
      }

      // Ids are checked in the order written, not in field order. If both this line and the refund
      // container were missing, the message would name dotted line one, since it is looked up
      // first.
      id = R.id.transactionDetailsPrice_dotted_line_1;
      View dottedLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine1 == null) {
        break missingId;
      }

      id = R.id.transactionDetailsPrice_dotted_line_2;
      View dottedLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine2 == null) {
        break missingId;
      }

      id = R.id.transactionDetailsPrice_dotted_line_3;
      View dottedLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine3 == null) {
        break missingId;
      }

      id = R.id.transactionDetailsPriceFlatFeeContainer;
      View flatFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flatFeeContainer == null) {
        break missingId;
      }
      TransactionDetailsPriceItemBinding binding_flatFeeContainer = TransactionDetailsPriceItemBinding.bind(flatFeeContainer);

      id = R.id.transactionDetailsPriceRefundContainer;
      View refundContainer = ViewBindings.findChildViewById(rootView, id);
      if (refundContainer == null) {
        break missingId;
      }
      TransactionDetailsPriceItemBinding binding_refundContainer = TransactionDetailsPriceItemBinding.bind(refundContainer);

      id = R.id.transactionDetailsPriceSubtotalContainer;
      LinearLayoutCompat subtotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtotalContainer == null) {
        break missingId;
      }

      id = R.id.transactionDetailsTransactionName;
      MaterialTextView transactionName = ViewBindings.findChildViewById(rootView, id);
      if (transactionName == null) {
        break missingId;
      }

      id = R.id.transaction_discount_amount_txt;
      MaterialTextView discountAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTxt == null) {
        break missingId;
      }

      id = R.id.transaction_discount_txt;
      MaterialTextView discountTxt = ViewBindings.findChildViewById(rootView, id);
      if (discountTxt == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups; a root that is not a MaterialCardView
      // throws ClassCastException at this point even if every later view exists.
      MaterialCardView rootView0 = (MaterialCardView) rootView;

      // Looked up from the original root view; rootView0 is the same object, only typed as a card.
      id = R.id.transaction_info__car_commerce_notice_card;
      MaterialCardView noticeCard = ViewBindings.findChildViewById(rootView, id);
      if (noticeCard == null) {
        break missingId;
      }

      // A second icon that bind requires but does not keep; transactionIcon above is the one
      // stored.
      id = R.id.transaction_info_icon;
      ImageView transactionInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionInfoIcon == null) {
        break missingId;
      }

      id = R.id.transaction_subtotal_amount_txt;
      MaterialTextView subtotalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalAmountText == null) {
        break missingId;
      }

      id = R.id.transaction_subtotal_txt;
      MaterialTextView subtotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTxt == null) {
        break missingId;
      }

      id = R.id.transaction_summary_cancellation_detail_title_txt;
      MaterialTextView cancellationDetailTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancellationDetailTitleTxt == null) {
        break missingId;
      }

      id = R.id.transaction_summary_detail_title_txt;
      MaterialTextView detailTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleTxt == null) {
        break missingId;
      }

      id = R.id.transaction_summary_detail_transaction_id_txt;
      MaterialTextView detailTransactionIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailTransactionIdTxt == null) {
        break missingId;
      }

      id = R.id.transaction_total_amount_txt;
      MaterialTextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.transaction_total_desc_txt;
      MaterialTextView totalDescText = ViewBindings.findChildViewById(rootView, id);
      if (totalDescText == null) {
        break missingId;
      }

      id = R.id.transaction_total_txt;
      MaterialTextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      // Last of the required ids; reaching the return below means all twenty-eight lookups
      // succeeded.
      id = R.id.tvTransactionNotice;
      MaterialTextView tvTransactionNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNotice == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, which differs from the lookup
      // order; many parameters share a type, so a swap would still compile.
      return new LayoutCarouselTransactionHistoryPriceBinding(rootView0, priceDetailsCarousel,
          cancellationMiddleSection, transactionIcon, binding_cancellationFeeContainer,
          binding_nextMonthFeeContainer, discountContainer, dottedLine2,
          binding_flatFeeContainer, binding_refundContainer, transactionName,
          discountAmountTxt, discountTxt, noticeCard, subtotalAmountText, subtotalTxt,
          cancellationDetailTitleTxt, detailTitleTxt, detailTransactionIdTxt, totalAmountText,
          totalDescText, totalTxt, tvTransactionNotice);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // package-qualified name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
