/*
 * Binds a payment history sticky header. bind requires three descendant views: a
 * LinearLayoutCompat container, a card and a month-year text view. The holder keeps only the text
 * view, alongside the root cast to LinearLayoutCompat.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView monthYearText;

  public PaymentHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView transactionHistoryMonthYearTxt) {
    this.rootView = rootView;
    this.monthYearText = transactionHistoryMonthYearTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first two lookups only check presence, and their results are not kept, but a missing
      // one still stops binding.
      id = R.id.paymentStickyHeaderContainer;
      LinearLayoutCompat payment__transaction_sticky_header_container = ViewBindings.findChildViewById(rootView, id);
      if (payment__transaction_sticky_header_container == null) {
        break missingId;
      }

      id = R.id.payment_transaction__sticky_header_container;
      MaterialCardView payment__transaction__sticky_header_container = ViewBindings.findChildViewById(rootView, id);
      if (payment__transaction__sticky_header_container == null) {
        break missingId;
      }

      // e.g. if both containers are found but this text is not, id stays
      // R.id.transaction_history__month_year_txt and the thrown message names it.
      id = R.id.transaction_history__month_year_txt;
      MaterialTextView transactionHistoryMonthYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryMonthYearTxt == null) {
        break missingId;
      }

      return new PaymentHeaderBinding((LinearLayoutCompat) rootView, transactionHistoryMonthYearTxt);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is absent from the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
