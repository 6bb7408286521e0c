/*
 * Binds one transaction history card from an already-inflated root. bind verifies that two inner
 * containers exist, reuses the root itself as the content card, and finds five text and image
 * views by id. If any lookup returns null it throws with that id's resource name; otherwise the
 * binding holds the root twice, as rootView and as contentCard.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ItemTransactionHistoryBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView paymentTypeText;

  public ItemTransactionHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView contentCard, @NonNull MaterialTextView amountText,
      @NonNull MaterialTextView dateText, @NonNull ImageView iconImage,
      @NonNull MaterialTextView nameText, @NonNull MaterialTextView paymentTypeText) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.amountText = amountText;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.paymentTypeText = paymentTypeText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Both containers are required but not kept, so removing either from the layout makes bind
      // fail.
      id = R.id.paymentTransactionContainer;
      LinearLayoutCompat paymentTransactionContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentTransactionContainer == null) {
        break missingId;
      }

      id = R.id.paymentTransactionContentWrapper;
      LinearLayoutCompat paymentTransactionContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (paymentTransactionContentWrapper == null) {
        break missingId;
      }

      // No lookup here: contentCard is the root view itself, so it and rootView are one object.
      // The cast runs before the remaining lookups, so a root that is not a MaterialCardView
      // throws ClassCastException even when later views are missing.
      MaterialCardView contentCard = (MaterialCardView) rootView;

      id = R.id.transaction_history__amount_txt;
      MaterialTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.transaction_history__date_txt;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.transaction_history__icon_img;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.transaction_history__name_txt;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Last id checked, so it is named only when the earlier lookups all succeeded.
      id = R.id.transaction_history__payment_type_txt;
      MaterialTextView paymentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeText == null) {
        break missingId;
      }

      // The root is cast again here; the same card object fills both the rootView and contentCard
      // slots.
      return new ItemTransactionHistoryBinding((MaterialCardView) rootView, contentCard, amountText,
          dateText, iconImage, nameText, paymentTypeText);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
