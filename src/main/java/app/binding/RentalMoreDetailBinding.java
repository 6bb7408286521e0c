/*
 * Binds a rental detail panel rooted in a LinearLayoutCompat. It shows pickup and return dates,
 * full and total prices, voucher, paid method, refund amount and description, a remark footer and
 * a cancel control, along with containers for the cancel, refund and voucher sections. bind
 * resolves twenty child ids in order and stops at the first absent one. It keeps nineteen of them
 * and constructs the binding with the cast root first, and getRoot later returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * A binding made through bind holds no null field, because bind throws before it reaches the
 * constructor when any lookup fails.
 */
public final class RentalMoreDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * It is typed as MaterialTextView, not as a button class, so only the TextView API is available
   * on it without a cast.
   */
  @NonNull
  public final MaterialTextView cancelButton;

  /**
   * This field, refundContainer and voucherContainer are the three LinearLayoutCompat groups; the
   * rest of the fields past the root are text views.
   */
  @NonNull
  public final LinearLayoutCompat cancelButtonContainer;

  @NonNull
  public final MaterialTextView fullPriceText;

  @NonNull
  public final MaterialTextView paidMethodTitleText;

  @NonNull
  public final MaterialTextView paidMethodText;

  @NonNull
  public final MaterialTextView pickupDateTitleText;

  @NonNull
  public final MaterialTextView pickupDateText;

  @NonNull
  public final MaterialTextView refundAmountTitleText;

  @NonNull
  public final MaterialTextView refundAmountText;

  /**
   * This is the text half of the refund description. The image beside it is required by bind but
   * is not kept in any field.
   */
  @NonNull
  public final MaterialTextView refundInfoDescText;

  @NonNull
  public final MaterialTextView remarkFooterText;

  @NonNull
  public final MaterialTextView returnDateTitleText;

  @NonNull
  public final MaterialTextView returnDateText;

  @NonNull
  public final MaterialTextView totalPriceTitleText;

  @NonNull
  public final MaterialTextView totalPriceText;

  @NonNull
  public final MaterialTextView voucherTitleText;

  @NonNull
  public final MaterialTextView voucherText;

  @NonNull
  public final LinearLayoutCompat refundContainer;

  @NonNull
  public final LinearLayoutCompat voucherContainer;

  /**
   * After the root come nineteen views. Sixteen are MaterialTextView, fifteen of them in an
   * unbroken run from fullPriceText to voucherText, and the last two are LinearLayoutCompat. A
   * positional swap inside the run, or between the last two, compiles and then puts the wrong view
   * in a field, so the bind call must keep this exact order.
   */
  public RentalMoreDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView cancelButton, @NonNull LinearLayoutCompat cancelButtonContainer,
      @NonNull MaterialTextView fullPriceText, @NonNull MaterialTextView paidMethodTitleText,
      @NonNull MaterialTextView paidMethodText, @NonNull MaterialTextView pickupDateTitleText,
      @NonNull MaterialTextView pickupDateText, @NonNull MaterialTextView refundAmountTitleText,
      @NonNull MaterialTextView refundAmountText, @NonNull MaterialTextView refundInfoDescText,
      @NonNull MaterialTextView remarkFooterText, @NonNull MaterialTextView returnDateTitleText,
      @NonNull MaterialTextView returnDateText, @NonNull MaterialTextView totalPriceTitleText,
      @NonNull MaterialTextView totalPriceText, @NonNull MaterialTextView voucherTitleText,
      @NonNull MaterialTextView voucherText, @NonNull LinearLayoutCompat refundContainer,
      @NonNull LinearLayoutCompat voucherContainer) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelButtonContainer = cancelButtonContainer;
    this.fullPriceText = fullPriceText;
    this.paidMethodTitleText = paidMethodTitleText;
    this.paidMethodText = paidMethodText;
    this.pickupDateTitleText = pickupDateTitleText;
    this.pickupDateText = pickupDateText;
    this.refundAmountTitleText = refundAmountTitleText;
    this.refundAmountText = refundAmountText;
    this.refundInfoDescText = refundInfoDescText;
    this.remarkFooterText = remarkFooterText;
    this.returnDateTitleText = returnDateTitleText;
    this.returnDateText = returnDateText;
    this.totalPriceTitleText = totalPriceTitleText;
    this.totalPriceText = totalPriceText;
    this.voucherTitleText = voucherTitleText;
    this.voucherText = voucherText;
    this.refundContainer = refundContainer;
    this.voucherContainer = voucherContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalMoreDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      // Lookups follow the field order, except that the refund description image comes between the
      // refund amount and the refund description text. Since the search stops at the first
      // absence, a layout missing several views reports only the earliest one in this sequence.
      id = R.id.cancelButton;
      MaterialTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelButtonContainer;
      LinearLayoutCompat cancelButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonContainer == null) {
        break missingId;
      }

      // These text views are checked in title/value pairs: full price; paid method; pickup date;
      // refund amount; return date; total price; voucher.
      id = R.id.talnotor_rental_more_detail__full_price_txt;
      MaterialTextView fullPriceText = ViewBindings.findChildViewById(rootView, id);
      if (fullPriceText == null) {
        break missingId;
      }

      id = R.id.talnotor_rental_more_detail__paid_method_title_txt;
      MaterialTextView paidMethodTitleText = ViewBindings.findChildViewById(rootView, id);
      if (paidMethodTitleText == null) {
        break missingId;
      }

      id = R.id.talnotor_rental_more_detail__paid_method_txt;
      MaterialTextView paidMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paidMethodText == null) {
        break missingId;
      }

      id = R.id.talnotor_rental_more_detail__pickup_date_title_txt;
      MaterialTextView pickupDateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateTitleText == null) {
        break missingId;
      }

      id = R.id.talnotor_rental_more_detail__pickup_date_txt;
      MaterialTextView pickupDateText = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateText == null) {
        break missingId;
      }

      id = R.id.talnotor_rental_more_detail__refund_amount_title_txt;
      MaterialTextView refundAmountTitleText = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountTitleText == null) {
        break missingId;
      }

      id = R.id.talnotor_rental_more_detail__refund_amount_txt;
      MaterialTextView refundAmountText = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountText == null) {
        break missingId;
      }

      // The image must exist for binding to succeed, but its reference is dropped once the null
      // check passes.
      id = R.id.talnotor_rental_more_detail__refund_info_desc_img;
      ImageView refundInfoDescImg = ViewBindings.findChildViewById(rootView, id);
      if (refundInfoDescImg == null) {
        break missingId;
      }

      id = R.id.talnotor_rental_more_detail__refund_info_desc_txt;
      MaterialTextView refundInfoDescText = ViewBindings.findChildViewById(rootView, id);
      if (refundInfoDescText == null) {
        break missingId;
      }

      id = R.id.talnotor_rental_more_detail__remark_footer_txt;
      MaterialTextView remarkFooterText = ViewBindings.findChildViewById(rootView, id);
      if (remarkFooterText == null) {
        break missingId;
      }

      id = R.id.talnotor_rental_more_detail__return_date_title_txt;
      MaterialTextView returnDateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTitleText == null) {
        break missingId;
      }

      id = R.id.talnotor_rental_more_detail__return_date_txt;
      MaterialTextView returnDateText = ViewBindings.findChildViewById(rootView, id);
      if (returnDateText == null) {
        break missingId;
      }

      id = R.id.talnotor_rental_more_detail__total_price_title_txt;
      MaterialTextView totalPriceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTitleText == null) {
        break missingId;
      }

      id = R.id.talnotor_rental_more_detail__total_price_txt;
      MaterialTextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.talnotor_rental_more_detail__voucher_title_txt;
      MaterialTextView voucherTitleText = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitleText == null) {
        break missingId;
      }

      id = R.id.talnotor_rental_more_detail__voucher_txt;
      MaterialTextView voucherText = ViewBindings.findChildViewById(rootView, id);
      if (voucherText == null) {
        break missingId;
      }

      // The two section containers are checked last, so a missing container is reported only when
      // every view above it exists.
      id = R.id.refundContainer;
      LinearLayoutCompat refundContainer = ViewBindings.findChildViewById(rootView, id);
      if (refundContainer == null) {
        break missingId;
      }

      id = R.id.voucherContainer;
      LinearLayoutCompat voucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty lookups succeed. A ClassCastException for a
      // wrong root type can therefore occur only when every child is present.
      return new RentalMoreDetailBinding((LinearLayoutCompat) rootView, cancelButton,
          cancelButtonContainer, fullPriceText, paidMethodTitleText, paidMethodText,
          pickupDateTitleText, pickupDateText, refundAmountTitleText, refundAmountText,
          refundInfoDescText, remarkFooterText, returnDateTitleText, returnDateText,
          totalPriceTitleText, totalPriceText, voucherTitleText, voucherText, refundContainer,
          voucherContainer);
    }
    // Example: if the cancel views and the price texts exist but
    // talnotor_rental_more_detail__paid_method_title_txt does not, id holds that id. The message
    // names it, and none of the later ids are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
